/*
 * A leaf node whose data is appended verbatim on entry. Depth and output settings are ignored, so
 * pretty printing adds no indentation before it.
 */
package unnamed;

import java.io.IOException;

/** Script or style data, written unescaped. */
public class DataContentNode extends DomNode {
    private final String data;

    public DataContentNode(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    @Override
    public String nodeName() {
        return "#data";
    }

    @Override
    void outerHtmlHead(Appendable accum, int depth, HtmlDocument.OutputSettings out) throws IOException {
        accum.append(data);
    }

    /**
     * A leaf has nothing to close.
     */
    @Override
    void outerHtmlTail(Appendable accum, int depth, HtmlDocument.OutputSettings out) {
    }
}
