// Stand-in for the object a page load runs against (library not identifiable).
package unnamed

import kotlinx.coroutines.CoroutineScope

interface PageStore {
    fun load(request: PageRequest, scope: CoroutineScope?, key: Any?, forceReload: Boolean): Any?
}
