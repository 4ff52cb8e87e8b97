package ui

/** An entry a [NodeRegistry] holds while its node is in the composition. */
interface NodeEntry
