// Stand-in for the data-binding runtime: the component handed to the mappers (binding adapters).
package androidx.databinding

interface DataBindingComponent
