// Stand-in for obfuscated merged statics: J is kotlin.ResultKt.throwOnFailure; F is the styled
// string resource (a string of <b>, <style> and <anno tag a> elements, as text with its anno ranges).
package U8;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;

public final class d_2 {
    private d_2() {
    }

    public static void J(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Q0.f_2 F(int id, Object colors, Object[] args, W.r_2 composer, int changed) {
        String xml = "<root>" + composer.context.getString(id, app.util.AppHelpers.escapedArgs(args)) + "</root>";
        StringBuilder text = new StringBuilder();
        java.util.List<Q0.d_2> ranges = new java.util.ArrayList<>();
        try {
            Node root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            append(root, text, ranges);
        } catch (Exception e) {
            text.setLength(0);
            text.append("[string parsing error]");
            ranges.clear();
        }
        Q0.f_2 styled = new Q0.f_2(text.toString());
        styled.ranges.addAll(ranges);
        return styled;
    }

    private static void append(Node node, StringBuilder text, java.util.List<Q0.d_2> ranges) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.TEXT_NODE) {
                text.append(child.getNodeValue());
            } else if (child.getNodeType() == Node.ELEMENT_NODE) {
                int start = text.length();
                append(child, text, ranges);
                // Only anno elements become ranges; b and style elements keep their text but lose
                // the styling the real resource applies.
                if (child.getNodeName().equals("anno")) {
                    Node tag = child.getAttributes().getNamedItem("tag");
                    Node value = child.getAttributes().getNamedItem("a");
                    ranges.add(new Q0.d_2(value == null ? "" : value.getNodeValue(), start, text.length(),
                            tag == null ? "" : tag.getNodeValue()));
                }
            }
        }
    }
}
