package ui

import app.ui2.PathNode

/** The nodes shown under one [path]; only nodes whose own path equals it may join. */
class PathScope(val path: String) {
    val nodes = ArrayList<PathNode>()
}
