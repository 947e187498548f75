/*
 * Checks HtmlElement parsing, querying and serialising against one fixed fragment: a div attached
 * to an HtmlDocument with a base URI and filled through html() with two paragraphs and a list. The
 * tests pin how text is joined and whitespace collapsed, that classes match without case, how
 * siblings are found, simple selector queries, and output both pretty-printed and raw. Output
 * settings live on the document, which is why turning off pretty printing on doc changes
 * body.outerHtml(), and a clone must be a deep, independent copy.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class HtmlElementTest {
    private val doc = HtmlDocument("https://example.org/")
    /**
     * Appending to doc before html() gives the element and its children the document's base URI
     * and output settings, both of which later checks rely on.
     */
    private val body = HtmlElement(TagInfo.valueOf("div"), null).also { doc.appendChild(it) }.html(
        "<p class='Intro lead'>Hello <b>big</b>\n world<!--c--></p><p id=second>Two<br>lines</p><ul><li class=lead>x</li></ul>"
    )
    private val pretty = "<p class=\"Intro lead\">Hello <b>big</b> world<!--c--></p>\n<p id=\"second\">Two<br>lines</p>\n" +
        "<ul>\n <li class=\"lead\">x</li>\n</ul>"

    @Test
    fun readsTextClassesAndSiblings() {
        val (p1, p2, ul) = body.children()
        assertEquals("Hello big world Two lines x", body.text())
        assertEquals("c", body.ownText())
        assertTrue(p1.hasClass("INTRO") && p1.hasClass("lead"))
        assertFalse(p1.hasClass("intr"))
        assertEquals(listOf(p1, ul), p2.siblingElements())
        assertSame(p1, p2.previousElementSibling())
        assertNull(p1.previousElementSibling())
        assertEquals(2, ul.elementSiblingIndex())
        // The class name is trimmed and matched without case, so " Lead " finds both the p and the
        // li in document order.
        assertEquals(listOf(p1, ul.child(0)), body.getElementsByClass(" Lead "))
        assertEquals("https://example.org/", ul.child(0).baseUri())
    }

    @Test
    fun selectsFirstByTagIdClassAndAttribute() {
        val (p1, p2, ul) = body.children()
        assertSame(ul.child(0), body.selectFirst("ul li.lead"))
        assertSame(p2, body.selectFirst("#second"))
        assertSame(p2, body.selectFirst("div p[id]"))
        assertSame(p1.child(0), body.selectFirst("div .intro b"))
        assertNull(body.selectFirst("ul p"))
    }

    @Test
    fun writesOuterHtmlAndClones() {
        assertEquals(pretty, body.outerHtml())
        val copy = body.clone()
        copy.child(0).setAttribute("class", "other")
        assertTrue(body.child(0).hasClass("lead"))
        // The cloned children must point to the copy, not the original, as their parent.
        assertSame(copy, copy.child(1).parent())
        doc.outputSettings.isPrettyPrint = false
        assertEquals("<p class=\"Intro lead\">Hello <b>big</b>\n world<!--c--></p><p id=\"second\">Two<br>lines</p>" +
            "<ul><li class=\"lead\">x</li></ul>", body.outerHtml())
        assertEquals(pretty.replace("Intro lead", "other"), copy.outerHtml())
        // Only the opening tag of a parentless b is written; its i child is not, even with outline
        // on.
        val detached = StringBuilder().also { sb ->
            HtmlElement(TagInfo.valueOf("b"), null).appendChild(HtmlElement(TagInfo.valueOf("i"), null))
                .outerHtmlHead(sb, 0, HtmlDocument.OutputSettings().apply { isOutline = true })
        }
        assertEquals("<b>", detached.toString())
    }
}
