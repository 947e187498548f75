/*
 * Represents one HTML element in a DOM tree: a tag, an attribute set that may stay null until
 * needed, and a child node list that starts as a shared empty list and is replaced by a
 * ChildNodeList the first time children are added. Edits to that list drop a weakly held cache of
 * element-only children, which child(), children(), siblingElements(), elementSiblingIndex() and
 * previousElementSibling() rebuild on demand. The base URI is stored as an internal attribute and
 * read by walking up the ancestors. outerHtmlHead and outerHtmlTail write the opening and closing
 * tags with pretty-print indentation, while text() walks the whole subtree and normalises
 * whitespace.
 */
package unnamed;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class HtmlElement extends DomNode {
    /**
     * Shared immutable empty list used until the first child is added; ensureChildNodes compares
     * against it by identity, so it must never be replaced by another empty list.
     */
    private static final List<DomNode> EMPTY_CHILDREN = Collections.emptyList();
    private static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");
    /**
     * Internal attribute key that holds the base URI, so the value lives in the same attribute set
     * as ordinary attributes and ancestorAttr can find it.
     */
    private static final String BASE_URI_KEY = AttributeSet.internalKey("baseUri");
    /**
     * Weak, so the filtered list can be reclaimed and rebuilt; invalidateChildrenCache sets it to
     * null whenever the child list changes.
     */
    private WeakReference<List<HtmlElement>> childElementsCache;
    List<DomNode> childNodes;
    private TagInfo tag;
    /**
     * Null until supplied to the constructor or created by getAttributes; hasAttributes tests
     * exactly this.
     */
    private AttributeSet attributes;

    /**
     * Child list owned by one element; its change hook clears that element's element-children
     * cache so views from childElementsView do not go stale after edits.
     */
    private static final class ChildNodeList extends ChangeNotifyingList<DomNode> {
        private final HtmlElement owner;

        ChildNodeList(HtmlElement owner, int initialCapacity) {
            super(initialCapacity);
            this.owner = owner;
        }

        @Override
        public void onContentsChanged() {
            owner.invalidateChildrenCache();
        }
    }

    /**
     * The tag must be non-null; attributes may be null. Both fields are assigned before setBaseUri
     * runs, and setBaseUri is skipped entirely for a null baseUri.
     */
    public HtmlElement(TagInfo tag, String baseUri, AttributeSet attributes) {
        ArgChecks.notNull(tag);
        this.childNodes = EMPTY_CHILDREN;
        this.attributes = attributes;
        this.tag = tag;
        if (baseUri != null) {
            setBaseUri(baseUri);
        }
    }

    public HtmlElement(TagInfo tag, String baseUri) {
        this(tag, baseUri, null);
    }

    /**
     * Walks from start up through the parents and returns the first value stored under attr, so
     * the nearest ancestor that has the key wins; if none has it the result is the empty string.
     */
    private static String ancestorAttr(HtmlElement start, String attr) {
        for (HtmlElement el = start; el != null; el = el.parent()) {
            if (el.hasAttributes() && el.attributes.hasKey(attr)) {
                return el.attributes.getValue(attr);
            }
        }
        return "";
    }

    /**
     * Adds parents nearest-first by recursion, stopping at the top or just before an element named
     * "#root". For #root > html > body > p, p gives [body, html].
     */
    private static void collectAncestors(HtmlElement element, ElementList accum) {
        HtmlElement parent = element.parent();
        if (parent != null && !parent.tagName().equals("#root")) {
            accum.add(parent);
            collectAncestors(parent, accum);
        }
    }

    /**
     * Keeps the text as written when its parent preserves whitespace (checked up to six levels) or
     * the node is a RawTextNode; otherwise runs of whitespace are normalised, passing whether
     * accum already ends in whitespace.
     */
    private static void appendNode(StringBuilder accum, TextContentNode node) {
        String html = node.getWholeText();
        if (isPreserveWhitespace(node.parentNode) || (node instanceof RawTextNode)) {
            accum.append(html);
        } else {
            HtmlStringUtil.appendNormalisedWhitespace(accum, html, TextContentNode.lastCharIsWhitespace(accum));
        }
    }

    /**
     * A br adds one space so the words on either side stay apart, but only when accum does not
     * already end in whitespace.
     */
    private static void appendSpaceIfBr(HtmlElement element, StringBuilder accum) {
        if (element.tag.getName().equals("br") && !TextContentNode.lastCharIsWhitespace(accum)) {
            accum.append(" ");
        }
    }

    /**
     * Returns the cached list when the weak reference still holds it; otherwise it filters
     * childNodes down to elements in document order and caches the result. The returned list is
     * the cached instance itself, shared between calls.
     */
    private List<HtmlElement> childElementsView() {
        List<HtmlElement> cache;
        WeakReference<List<HtmlElement>> weakReference = this.childElementsCache;
        if (weakReference != null && (cache = weakReference.get()) != null) {
            return cache;
        }
        int size = this.childNodes.size();
        List<HtmlElement> elements = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            DomNode node = this.childNodes.get(i);
            if (node instanceof HtmlElement) {
                elements.add((HtmlElement) node);
            }
        }
        this.childElementsCache = new WeakReference<>(elements);
        return elements;
    }

    /**
     * Compares by identity, not equals. When search is absent the result is 0, the same as the
     * first position.
     */
    private static <E extends HtmlElement> int indexInList(HtmlElement search, List<E> elements) {
        int count = elements.size();
        for (int i = 0; i < count; i++) {
            if (elements.get(i) == search) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Indent when this tag or the parent's tag formats as a block, or when outline mode is on.
     */
    private boolean shouldIndent(HtmlDocument.OutputSettings out) {
        return this.tag.formatAsBlock() || (parent() != null && parent().tagInfo().formatAsBlock()) || out.isOutline();
    }

    /**
     * Keeps a run of inline content on one line: no indent for a non-empty inline tag that follows
     * a sibling, under a block parent or no parent, outside outline mode.
     */
    private boolean shouldNotIndent(HtmlDocument.OutputSettings out) {
        return tagInfo().isInline() && !tagInfo().isEmptyTag() && (parent() == null || parent().isBlock()) && previousSiblingNode() != null && !out.isOutline();
    }

    /**
     * Looks at direct children only. Text children add their whitespace-handled text and br
     * children add a space, but text inside other child elements is not included.
     */
    private void appendTextNodes(StringBuilder accum) {
        for (DomNode child : this.childNodes) {
            if (child instanceof TextContentNode) {
                TextContentNode textNode = (TextContentNode) child;
                appendNode(accum, textNode);
            } else if (child instanceof HtmlElement) {
                appendSpaceIfBr((HtmlElement) child, accum);
            }
        }
    }

    /** Whether this node or one of its nearest ancestors (up to six levels) keeps whitespace as written. */
    static boolean isPreserveWhitespace(DomNode node) {
        if (!(node instanceof HtmlElement)) {
            return false;
        }
        HtmlElement el = (HtmlElement) node;
        // i counts the elements checked, so the node and at most five ancestors are examined; a
        // preserving tag seven levels up returns false.
        int i = 0;
        do {
            if (el.tag.preservesWhitespace()) {
                return true;
            }
            el = el.parent();
            i++;
            if (i >= 6) {
                return false;
            }
        } while (el != null);
        return false;
    }

    @Override
    void outerHtmlHead(Appendable accum, int depth, HtmlDocument.OutputSettings out) throws IOException {
        // Indentation is applied only in pretty-print mode. For a StringBuilder it is skipped
        // while the builder is empty, so the output does not start with a line break or indent.
        if (out.isPrettyPrint()) {
            if (shouldIndent(out) && !shouldNotIndent(out)) {
                if (accum instanceof StringBuilder) {
                    if (((StringBuilder) accum).length() > 0) {
                        indent(accum, depth, out);
                    }
                } else {
                    indent(accum, depth, out);
                }
            }
        }
        accum.append('<').append(tagName());
        AttributeSet attrs = this.attributes;
        if (attrs != null) {
            attrs.appendHtml(accum, out);
        }
        // A self-closing tag with no children gets the short form: in html syntax an empty tag is
        // written as "<name>", otherwise as "<name />".
        if (this.childNodes.isEmpty() && this.tag.isSelfClosing()) {
            if (out.getSyntax() == HtmlDocument.OutputSettings.Syntax.html && this.tag.isEmptyTag()) {
                accum.append('>');
            } else {
                accum.append(" />");
            }
        } else {
            accum.append('>');
        }
    }

    @Override
    void outerHtmlTail(Appendable accum, int depth, HtmlDocument.OutputSettings out) throws IOException {
        // The closing tag is left out only in the short-form case chosen by outerHtmlHead, so the
        // two methods must agree on this test.
        if (!this.childNodes.isEmpty() || !this.tag.isSelfClosing()) {
            if (out.isPrettyPrint() && !this.childNodes.isEmpty()) {
                // Puts the closing tag on its own indented line for block tags, or in outline mode
                // when there is more than one child or a single non-text child. In outline mode
                // "<p>hi</p>" has one text child and stays on one line.
                if (this.tag.formatAsBlock() || (out.isOutline() && (this.childNodes.size() > 1 || (this.childNodes.size() == 1 && !(this.childNodes.get(0) instanceof TextContentNode))))) {
                    indent(accum, depth, out);
                }
            }
            accum.append("</").append(tagName()).append('>');
        }
    }

    @Override
    public HtmlElement getShallowCopy() {
        return (HtmlElement) super.getShallowCopy();
    }

    public HtmlElement selectFirst(String cssQuery) {
        return CssSelector.selectFirst(cssQuery, this);
    }

    /**
     * With no parent the result is empty; otherwise the result is the parent's element children
     * minus this one (by identity), so the capacity is one less than that list.
     */
    public ElementList siblingElements() {
        if (this.parentNode == null) {
            return new ElementList(0);
        }
        List<HtmlElement> elements = parent().childElementsView();
        ElementList siblings = new ElementList(elements.size() - 1);
        for (HtmlElement el : elements) {
            if (el != this) {
                siblings.add(el);
            }
        }
        return siblings;
    }

    public TagInfo tagInfo() {
        return this.tag;
    }

    public String tagName() {
        return this.tag.getName();
    }

    /**
     * Builds the text from a pooled builder that releaseBuilder turns into a String. Spaces are
     * added before a block or br element and after a block followed by text, never twice in a row.
     * A div holding "<p>a</p>b" gives "a b": leaving p adds the space, then "b" follows.
     */
    public String text() {
        StringBuilder accum = HtmlStringUtil.borrowBuilder();
        TreeWalker.walk(new TreeVisitor() {
            @Override
            public void enter(DomNode node, int depth) {
                if (node instanceof TextContentNode) {
                    TextContentNode textNode = (TextContentNode) node;
                    HtmlElement.appendNode(accum, textNode);
                } else if (node instanceof HtmlElement) {
                    HtmlElement element = (HtmlElement) node;
                    if (accum.length() > 0 && (element.isBlock() || element.tag.getName().equals("br")) && !TextContentNode.lastCharIsWhitespace(accum)) {
                        accum.append(' ');
                    }
                }
            }

            @Override
            public void leave(DomNode node, int depth) {
                if ((node instanceof HtmlElement) && ((HtmlElement) node).isBlock() && (node.nextSibling() instanceof TextContentNode) && !TextContentNode.lastCharIsWhitespace(accum)) {
                    accum.append(' ');
                }
            }
        }, this);
        return HtmlStringUtil.releaseBuilder(accum).trim();
    }

    /**
     * Direct text children only, returned in a read-only list built for this call.
     */
    public List<TextContentNode> textNodes() {
        List<TextContentNode> textNodes = new ArrayList<>();
        for (DomNode node : this.childNodes) {
            if (node instanceof TextContentNode) {
                TextContentNode textNode = (TextContentNode) node;
                textNodes.add(textNode);
            }
        }
        return Collections.unmodifiableList(textNodes);
    }

    /**
     * Parses the fragment with this element as its context and base URI, then passes the nodes to
     * addChildren; existing children are not cleared here.
     */
    public HtmlElement html(String html) {
        ArgChecks.notNull(html);
        addChildren(DomNodeUtil.parserFor(this).parseFragment(html, this, baseUri()).toArray(new DomNode[0]));
        return this;
    }

    /**
     * ensureChildNodes must run before add, because add on the shared empty list throws
     * UnsupportedOperationException. The sibling index is the new last position.
     */
    public HtmlElement appendChild(DomNode child) {
        ArgChecks.notNull(child);
        reparentChild(child);
        ensureChildNodes();
        this.childNodes.add(child);
        child.setSiblingIndex(this.childNodes.size() - 1);
        return this;
    }

    public HtmlElement setAttribute(String attributeKey, String attributeValue) {
        super.putAttribute(attributeKey, attributeValue);
        return this;
    }

    public HtmlElement removeChild(DomNode node) {
        return (HtmlElement) super.removeChildNode(node);
    }

    /**
     * index counts element children only; an index outside that list throws
     * IndexOutOfBoundsException.
     */
    public HtmlElement child(int index) {
        return childElementsView().get(index);
    }

    public ElementList children() {
        return new ElementList(childElementsView());
    }

    @Override
    public HtmlElement clone() {
        return (HtmlElement) super.clone();
    }

    /**
     * Concatenates the data of data nodes, comment content, raw text and, recursively, the ownText
     * of child elements. Children of any other kind add nothing.
     */
    public String ownText() {
        StringBuilder sb = HtmlStringUtil.borrowBuilder();
        for (DomNode child : this.childNodes) {
            if (child instanceof DataContentNode) {
                DataContentNode data = (DataContentNode) child;
                sb.append(data.getData());
            } else if (child instanceof CommentContentNode) {
                CommentContentNode comment = (CommentContentNode) child;
                sb.append(comment.getContent());
            } else if (child instanceof HtmlElement) {
                HtmlElement el = (HtmlElement) child;
                sb.append(el.ownText());
            } else if (child instanceof RawTextNode) {
                RawTextNode rawText = (RawTextNode) child;
                sb.append(rawText.getWholeText());
            }
        }
        return HtmlStringUtil.releaseBuilder(sb);
    }

    /**
     * Creates an empty set on first call, so after any call hasAttributes returns true even when
     * no attribute was added.
     */
    @Override
    public AttributeSet getAttributes() {
        if (!hasAttributes()) {
            this.attributes = new AttributeSet();
        }
        return this.attributes;
    }

    /**
     * The attribute set is cloned so the copy does not share it. A new ChildNodeList owned by the
     * copy is filled with this element's child references. The inherited base URI is written onto
     * the copy so it keeps that URI under a different parent.
     */
    @Override
    protected HtmlElement copyWithParent(DomNode parent) {
        HtmlElement clone = (HtmlElement) super.copyWithParent(parent);
        AttributeSet attrs = this.attributes;
        clone.attributes = attrs != null ? attrs.clone() : null;
        clone.childNodes = new ChildNodeList(clone, this.childNodes.size());
        clone.childNodes.addAll(this.childNodes);
        clone.setBaseUri(baseUri());
        return clone;
    }

    @Override
    public String baseUri() {
        return ancestorAttr(this, BASE_URI_KEY);
    }

    /**
     * Position among the parent's element children only; 0 when there is no parent.
     */
    public int elementSiblingIndex() {
        if (parent() == null) {
            return 0;
        }
        return indexInList(this, parent().childElementsView());
    }

    @Override
    public HtmlElement emptyChildren() {
        this.childNodes.clear();
        return this;
    }

    public ElementList getAllElements() {
        return ElementCollector.collect(new ElementMatcher.AnyElement(), this);
    }

    @Override
    public int childNodeSize() {
        return this.childNodes.size();
    }

    /**
     * Rejects an empty name, normalises it and collects matching elements through HasClass.
     */
    public ElementList getElementsByClass(String className) {
        ArgChecks.notEmpty(className);
        String classNameTrim = TextNormalizer.normalize(className);
        return ElementCollector.collect(new ElementMatcher.HasClass(classNameTrim), this);
    }

    /**
     * Matches a whole class token, ignoring case. Fast paths: no attributes, an empty class value
     * or one shorter than the name gives false, and equal lengths compare the whole value. For
     * class="foo Bar" and "bar", "foo" fails at the space, then "Bar" matches after the loop.
     */
    public boolean hasClass(String className) {
        if (!hasAttributes()) {
            return false;
        }
        String classAttr = this.attributes.get("class");
        int len = classAttr.length();
        int wantLen = className.length();
        if (len == 0 || len < wantLen) {
            return false;
        }
        if (len == wantLen) {
            return className.equalsIgnoreCase(classAttr);
        }
        // scan the whitespace-separated class names without allocating
        boolean inClass = false;
        int start = 0;
        for (int i = 0; i < len; i++) {
            if (Character.isWhitespace(classAttr.charAt(i))) {
                if (inClass) {
                    if (i - start == wantLen && classAttr.regionMatches(true, start, className, 0, wantLen)) {
                        return true;
                    }
                    inClass = false;
                }
            } else if (!inClass) {
                start = i;
                inClass = true;
            }
        }
        // The last token has no whitespace after it, so it is checked here.
        if (inClass && len - start == wantLen) {
            return classAttr.regionMatches(true, start, className, 0, wantLen);
        }
        return false;
    }

    /**
     * Writes each child's outer HTML in order; this element's own opening and closing tags are not
     * written.
     */
    public <T extends Appendable> T outerHtmlTo(T accum) {
        int size = this.childNodes.size();
        for (int i = 0; i < size; i++) {
            this.childNodes.get(i).writeOuterHtml(accum);
        }
        return accum;
    }

    public String outerHtml() {
        StringBuilder sb = HtmlStringUtil.borrowBuilder();
        outerHtmlTo(sb);
        String out = HtmlStringUtil.releaseBuilder(sb);
        // In pretty-print mode the indentation whitespace at both ends is trimmed away.
        if (DomNodeUtil.outputSettingsFor(this).isPrettyPrint()) {
            return out.trim();
        }
        return out;
    }

    @Override
    protected void doSetBaseUri(String baseUri) {
        // getAttributes creates the attribute set if needed, so storing a base URI makes
        // hasAttributes true.
        getAttributes().put(BASE_URI_KEY, baseUri);
    }

    public String id() {
        return hasAttributes() ? this.attributes.get("id") : "";
    }

    @Override
    protected List<DomNode> ensureChildNodes() {
        // Identity check against the shared sentinel; the first real list starts with capacity 4.
        if (this.childNodes == EMPTY_CHILDREN) {
            this.childNodes = new ChildNodeList(this, 4);
        }
        return this.childNodes;
    }

    public boolean isBlock() {
        return this.tag.isBlock();
    }

    @Override
    protected boolean hasAttributes() {
        return this.attributes != null;
    }

    public String normalName() {
        return this.tag.normalName();
    }

    /**
     * Returns the whitespace-handled text of direct text children, with spaces for br children,
     * trimmed.
     */
    public String html() {
        StringBuilder accum = HtmlStringUtil.borrowBuilder();
        appendTextNodes(accum);
        return HtmlStringUtil.releaseBuilder(accum).trim();
    }

    @Override
    public String nodeName() {
        return this.tag.getName();
    }

    @Override
    public final HtmlElement parent() {
        return (HtmlElement) this.parentNode;
    }

    @Override
    void invalidateChildrenCache() {
        // Dropping the cache forces the next childElementsView call to rebuild the list from
        // childNodes.
        super.invalidateChildrenCache();
        this.childElementsCache = null;
    }

    /**
     * Nearest ancestor first, excluding any "#root" element and everything above it.
     */
    public ElementList parents() {
        ElementList parents = new ElementList();
        collectAncestors(this, parents);
        return parents;
    }

    public HtmlElement prepend(String html) {
        ArgChecks.notNull(html);
        // The parsed nodes are inserted at index 0, ahead of the existing children.
        insertChildren(0, DomNodeUtil.parserFor(this).parseFragment(html, this, baseUri()).toArray(new DomNode[0]));
        return this;
    }

    /**
     * Returns null when there is no parent or this is the first element child; the not-found
     * result 0 of indexInList also leads to null.
     */
    public HtmlElement previousElementSibling() {
        List<HtmlElement> siblings;
        if (this.parentNode == null) {
            return null;
        }
        siblings = parent().childElementsView();
        int index = indexInList(this, siblings);

        if (index > 0) {
            return siblings.get(index-1);
        } else {
            return null;
        }
    }
}
