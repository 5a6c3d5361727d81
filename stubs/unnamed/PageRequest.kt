// Stand-in for the request value a page load carries (library not identifiable).
package unnamed

interface PageRequest
