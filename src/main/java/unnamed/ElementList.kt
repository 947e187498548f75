package unnamed

/** A list of elements, as the tree's queries return them. */
class ElementList : ArrayList<HtmlElement> {
    constructor() : super()

    constructor(initialCapacity: Int) : super(initialCapacity)

    constructor(elements: Collection<HtmlElement>) : super(elements)
}
