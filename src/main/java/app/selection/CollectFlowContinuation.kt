package app.selection

suspend fun SearchState.collectFlow() {
    // Each file the search emits is added to the results as it arrives.
    source.collect { results.add(it) }
}
