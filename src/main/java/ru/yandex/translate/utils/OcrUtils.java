/*
 * Joins the text of OCR result nodes into one string, separated by "\r\n". Once a vertical node
 * appears, the text gathered from earlier horizontal nodes is dropped, and only vertical nodes are
 * kept from then on. For example, nodes H"a", V"b", H"c", V"d" give "b\r\nd". An empty list gives
 * "".
 */
package ru.yandex.translate.utils;

import java.util.List;

import ru.yandex.mt.ocr.JsonYandexOcrRecognition;

public class OcrUtils {
    public static String joinNodesText(List<JsonYandexOcrRecognition.NodeExt> nodes) {
        StringBuilder sb = new StringBuilder();
        boolean vertical = false;
        for (JsonYandexOcrRecognition.NodeExt node : nodes) {
            if (node.isVertical()) {
                if (!vertical) {
                    // Runs only on the first vertical node; it clears the horizontal text
                    // collected so far.
                    sb.setLength(0);
                }
                vertical = true;
            }

            // once a vertical node was seen, only vertical nodes are collected
            if (!vertical || node.isVertical()) {
                if (sb.length() > 0) {
                    sb.append("\r\n");
                }

                sb.append(node.getText());
            }
        }
        return sb.toString();
    }
}
