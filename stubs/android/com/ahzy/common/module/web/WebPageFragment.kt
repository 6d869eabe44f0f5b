// Stand-in for the ahzy common framework: the web page fragment (protocol pages).
package com.ahzy.common.module.web

import androidx.fragment.app.Fragment

open class WebPageFragment : Fragment()
