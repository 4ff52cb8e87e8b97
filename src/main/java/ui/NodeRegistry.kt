package ui

/** The entries that are in the composition now; each one adds itself and is removed on dispose. */
class NodeRegistry {
    val entries = ArrayList<NodeEntry>()
}
