package unnamed;

import java.io.IOException;

/** A run of text; written escaped, and under pretty print with its whitespace collapsed. */
public class TextContentNode extends DomNode {
    private final String text;

    public TextContentNode(String text) {
        this.text = text;
    }

    public String getWholeText() {
        return text;
    }

    /** Whether the builder ends in the single space that normalised text leaves. */
    public static boolean lastCharIsWhitespace(StringBuilder sb) {
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }

    @Override
    public String nodeName() {
        return "#text";
    }

    @Override
    void outerHtmlHead(Appendable accum, int depth, HtmlDocument.OutputSettings out) throws IOException {
        if (!out.isPrettyPrint() || HtmlElement.isPreserveWhitespace(parentNode)) {
            accum.append(HtmlStringUtil.escape(text, false));
        } else if (!text.trim().isEmpty()) {
            StringBuilder sb = HtmlStringUtil.borrowBuilder();
            HtmlStringUtil.appendNormalisedWhitespace(sb, text, false);
            accum.append(HtmlStringUtil.escape(HtmlStringUtil.releaseBuilder(sb), false));
        }
    }

    @Override
    void outerHtmlTail(Appendable accum, int depth, HtmlDocument.OutputSettings out) {
    }
}
