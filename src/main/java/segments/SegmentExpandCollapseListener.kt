package segments

/** A screen that holds the coding segments view and hears it expand or collapse. */
interface SegmentExpandCollapseListener
