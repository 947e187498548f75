package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A node of the HTML tree: parent link, position among its siblings, children and attributes. The
 * defaults here are a leaf's (no children); HtmlElement overrides them.
 */
public abstract class DomNode implements Cloneable {
    DomNode parentNode;
    int siblingIndex;
    private AttributeSet leafAttributes;

    public abstract String nodeName();

    abstract void outerHtmlHead(Appendable accum, int depth, HtmlDocument.OutputSettings out) throws IOException;

    abstract void outerHtmlTail(Appendable accum, int depth, HtmlDocument.OutputSettings out) throws IOException;

    public DomNode parent() {
        return parentNode;
    }

    public String baseUri() {
        return parentNode != null ? parentNode.baseUri() : "";
    }

    public void setBaseUri(String baseUri) {
        doSetBaseUri(baseUri);
    }

    protected void doSetBaseUri(String baseUri) {
    }

    public AttributeSet getAttributes() {
        if (leafAttributes == null) {
            leafAttributes = new AttributeSet();
        }
        return leafAttributes;
    }

    protected boolean hasAttributes() {
        return leafAttributes != null;
    }

    public DomNode putAttribute(String key, String value) {
        getAttributes().put(key, value);
        return this;
    }

    protected List<DomNode> ensureChildNodes() {
        return Collections.emptyList();
    }

    public int childNodeSize() {
        return 0;
    }

    public DomNode childNode(int index) {
        return ensureChildNodes().get(index);
    }

    public DomNode emptyChildren() {
        return this;
    }

    /** Hook run whenever the child list changes; the base keeps no cache. */
    void invalidateChildrenCache() {
    }

    public int siblingIndex() {
        return siblingIndex;
    }

    protected void setSiblingIndex(int siblingIndex) {
        this.siblingIndex = siblingIndex;
    }

    public DomNode nextSibling() {
        if (parentNode == null) {
            return null;
        }
        List<DomNode> siblings = parentNode.ensureChildNodes();
        int next = siblingIndex + 1;
        return siblings.size() > next ? siblings.get(next) : null;
    }

    public DomNode previousSiblingNode() {
        if (parentNode == null || siblingIndex == 0) {
            return null;
        }
        return parentNode.ensureChildNodes().get(siblingIndex - 1);
    }

    /** Detaches the child from its old parent and makes this its parent. */
    protected void reparentChild(DomNode child) {
        if (child.parentNode != null) {
            child.parentNode.removeChildNode(child);
        }
        child.parentNode = this;
    }

    protected void addChildren(DomNode... children) {
        List<DomNode> nodes = ensureChildNodes();
        for (DomNode child : children) {
            reparentChild(child);
            nodes.add(child);
            child.setSiblingIndex(nodes.size() - 1);
        }
    }

    protected void insertChildren(int index, DomNode... children) {
        List<DomNode> nodes = ensureChildNodes();
        for (DomNode child : children) {
            reparentChild(child);
        }
        nodes.addAll(index, Arrays.asList(children));
        reindexChildren(index);
    }

    /** Removes the child and returns this node. */
    protected DomNode removeChildNode(DomNode out) {
        List<DomNode> nodes = ensureChildNodes();
        int index = out.siblingIndex;
        if (index < nodes.size() && nodes.get(index) == out) {
            nodes.remove(index);
            reindexChildren(index);
        }
        out.parentNode = null;
        return this;
    }

    private void reindexChildren(int start) {
        List<DomNode> nodes = ensureChildNodes();
        for (int i = start; i < nodes.size(); i++) {
            nodes.get(i).setSiblingIndex(i);
        }
    }

    /** Writes a line break and depth times the indent amount of spaces. */
    void indent(Appendable accum, int depth, HtmlDocument.OutputSettings out) throws IOException {
        accum.append('\n');
        for (int i = depth * out.getIndentAmount(); i > 0; i--) {
            accum.append(' ');
        }
    }

    /** Writes this node and its subtree, opening tags on the way down and closing tags on the way up. */
    protected void writeOuterHtml(final Appendable accum) {
        final HtmlDocument.OutputSettings out = DomNodeUtil.outputSettingsFor(this);
        TreeWalker.walk(new TreeVisitor() {
            @Override
            public void enter(DomNode node, int depth) {
                try {
                    node.outerHtmlHead(accum, depth, out);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public void leave(DomNode node, int depth) {
                try {
                    node.outerHtmlTail(accum, depth, out);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }, this);
    }

    /** A field-wise copy under the given parent; children are left to the caller. */
    protected DomNode copyWithParent(DomNode parent) {
        try {
            DomNode copy = (DomNode) super.clone();
            copy.parentNode = parent;
            copy.siblingIndex = parent == null ? 0 : siblingIndex;
            if (leafAttributes != null) {
                copy.leafAttributes = leafAttributes.clone();
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** A copy of this node alone, detached and without children. */
    public DomNode getShallowCopy() {
        DomNode copy = copyWithParent(null);
        if (copy.childNodeSize() > 0) {
            copy.ensureChildNodes().clear();
        }
        return copy;
    }

    /** A detached deep copy: every child in the subtree is replaced by its own copy. */
    @Override
    public DomNode clone() {
        DomNode copy = copyWithParent(null);
        ArrayDeque<DomNode> todo = new ArrayDeque<>();
        todo.add(copy);
        while (!todo.isEmpty()) {
            DomNode node = todo.remove();
            List<DomNode> children = node.ensureChildNodes();
            for (int i = 0; i < node.childNodeSize(); i++) {
                DomNode childCopy = children.get(i).copyWithParent(node);
                children.set(i, childCopy);
                todo.add(childCopy);
            }
        }
        return copy;
    }
}
