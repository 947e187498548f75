package unnamed

/** A piece of drawable shape content. */
interface ShapeContent
