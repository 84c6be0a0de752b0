/*
 * Lets a caller intercept HTML elements while android.text.Html converts markup into a Spanned. On
 * the first tag that Html passes to the tag handler, handleTag installs this object as the
 * XMLReader's ContentHandler and keeps the original handler as delegate, so every later SAX event
 * passes through here. startElement asks the interceptor first and forwards the element to the
 * delegate only if it was not handled. openTagStack records that choice so that endElement can
 * match it. All other events are forwarded unchanged.
 */
package app.core;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import java.util.ArrayDeque;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class HtmlTagHandler implements Html.TagHandler, ContentHandler {

    public final ElementInterceptor interceptor;
    /**
     * Holds one entry per open element: true when the interceptor consumed its start tag.
     * handleTag seeds it with false for the tag that triggered the swap, because the delegate
     * already saw that tag's start and must also get its end.
     */
    public final ArrayDeque<Boolean> openTagStack = new ArrayDeque<>();
    public Editable editable;
    public ContentHandler delegate;

    public HtmlTagHandler(ElementInterceptor interceptor)
    {
        this.interceptor = interceptor;
    }

    public static Spanned fromHtml(String html, ElementInterceptor interceptor)
    {
        return Html.fromHtml(html, null, new HtmlTagHandler(interceptor));
    }

    /**
     * Linear scan by local name. Returns null when no attribute matches.
     */
    public static String getAttributeValue(Attributes attrs, String localName)
    {
        int n = attrs.getLength();
        for (int i = 0; i < n; i++) {
            String attrName = attrs.getLocalName(i);

            if (localName.equals(attrName)) {
                return attrs.getValue(i);
            }
        }

        return null;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        delegate.characters(ch, start, length);
    }

    @Override
    public void endDocument() throws SAXException
    {
        delegate.endDocument();
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException
    {
        // Pops in the reverse order of the pushes made in startElement. An end event with no stack
        // entry would make ArrayDeque.removeLast throw.
        boolean handled = openTagStack.removeLast();

        if (!handled) {
            delegate.endElement(uri, localName, qName);
        }
        // The interceptor sees every end tag, handled or not, with null attributes.
        interceptor.handleElement(false, localName, editable, null);
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        delegate.endPrefixMapping(prefix);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // The swap runs only once. Later calls, which the delegate can make for unknown elements
        // forwarded to it, are ignored because delegate is already set.
        if (this.delegate == null) {
            this.editable = output;
            delegate = xmlReader.getContentHandler();
            xmlReader.setContentHandler(this);
            openTagStack.addLast(Boolean.FALSE);
        }
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        delegate.ignorableWhitespace(ch, start, length);
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        delegate.processingInstruction(target, data);
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        delegate.setDocumentLocator(locator);
    }

    @Override
    public void skippedEntity(String name) throws SAXException
    {
        delegate.skippedEntity(name);
    }

    @Override
    public void startDocument() throws SAXException
    {
        delegate.startDocument();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException
    {
        // A true result keeps the element away from the delegate, so Html applies none of its own
        // styling for that tag.
        boolean handled = interceptor.handleElement(true, localName, editable, attributes);
        openTagStack.addLast(handled);

        if (!handled) {
            delegate.startElement(uri, localName, qName, attributes);
        }
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        delegate.startPrefixMapping(prefix, uri);
    }

    public interface ElementInterceptor {

        boolean handleElement(boolean opening, String tag, Editable output, Attributes attrs);
    }
}
