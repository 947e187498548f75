/*
 * Writes its text inside CDATA markers, so it skips the escaping and the pretty-print whitespace
 * collapsing that TextContentNode applies, and it reports #cdata as its node name.
 */
package unnamed;

import java.io.IOException;

/** Raw (CDATA) text, kept and written verbatim. */
public class RawTextNode extends TextContentNode {
    public RawTextNode(String text) {
        super(text);
    }

    @Override
    public String nodeName() {
        return "#cdata";
    }

    @Override
    void outerHtmlHead(Appendable accum, int depth, HtmlDocument.OutputSettings out) throws IOException {
        accum.append("<![CDATA[").append(getWholeText()).append("]]>");
    }
}
