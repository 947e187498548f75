/*
 * A leaf node holding comment text. On entry it writes that text between <!-- and --> with no
 * escaping and no indentation, whatever the depth or settings.
 */
package unnamed;

import java.io.IOException;

/** A comment, written as it was read. */
public class CommentContentNode extends DomNode {
    private final String content;

    public CommentContentNode(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String nodeName() {
        return "#comment";
    }

    @Override
    void outerHtmlHead(Appendable accum, int depth, HtmlDocument.OutputSettings out) throws IOException {
        accum.append("<!--").append(content).append("-->");
    }

    /**
     * There is nothing to close, because outerHtmlHead writes the whole comment.
     */
    @Override
    void outerHtmlTail(Appendable accum, int depth, HtmlDocument.OutputSettings out) {
    }
}
