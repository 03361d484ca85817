/*
 * Static text helpers: capitalising, counting and taking the last words of a string, trimming
 * whitespace before text is sent for translation, joining collections, building an HTML dictionary
 * page, and decoding a byte array by repeating-key XOR. getDictReadyText passes every value it
 * inserts through escapeHtml. clearTextForTranslate and clearTextForTranslateFull share the same
 * tab removal and space collapsing and differ only in how they treat trailing whitespace.
 */
package ru.yandex.translate.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ru.yandex.common.json.JsonYandexDictOld;
import ru.yandex.common.json.JsonYandexDictOld.Def;
import ru.yandex.common.json.JsonYandexDictOld.Tr;
import ru.yandex.common.utils.Log;

public class StringUtils {

	/**
	 * Only the first character is upper-cased, e.g. "hello world" gives "Hello world"; an empty
	 * string comes back unchanged and a null string throws.
	 */
	public static String upCaseFirstLetter(String str) {
		if (str.length() > 0) {
			return str.substring(0, 1).toUpperCase() + str.substring(1);
		} else {
			return str;
		}
	}

	/**
	 * Counts whitespace characters from the end until the first non-whitespace one, e.g. "ab \t"
	 * gives 2; an all-whitespace string gives its full length.
	 */
	public static int getLastWhiteSpaces(String string) {
		int num = 0;
		for (int i = string.length() - 1; i >= 0
				&& Character.isWhitespace(string.charAt(i)); i--) {
			num++;
		}
		return num;
	}

	/**
	 * Words are collected from the end and then reversed back into order. Example: ("one two three
	 * ", 2, true) counts 2 trailing spaces, keeps "two three", then re-appends the spaces to give
	 * "two three  ". Runs of inner spaces split into empty tokens, and these count as words.
	 */
	public static String takeLastWords(String str, int wSize, boolean trimLastSpaces) {
		int whiteSpaces = 0;
		
		// Trailing whitespace has to be counted before trim() removes it.
		if(trimLastSpaces)
			whiteSpaces = getLastWhiteSpaces(str);
		
		str = str.trim();
		List<String> words = new ArrayList<String>(wSize);
		String[] words_full = str.split(" ");
		
		for (int i = words_full.length - 1; i >= 0; i--) {
			words.add(words_full[i]);
			if (words.size() >= wSize)
				break;
		}
		Collections.reverse(words);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < words.size(); i++) {
			sb.append(words.get(i));
			if (i < words.size() - 1)
				sb.append(" ");
		}
		
		if (trimLastSpaces) {
			for (int i = 0; i < whiteSpaces; i++) {
				sb.append(" ");
			}
		}
		return sb.toString();
	}

	/**
	 * Since split always returns at least one element, an empty or blank string still counts as 1
	 * word.
	 */
	public static int getWordsNum(String str) {
		return str.trim().split(" ").length;
	}

	/**
	 * A null or empty collection gives ""; otherwise the separator goes only between elements,
	 * e.g. [a, b, c] with ", " gives "a, b, c".
	 */
	public static String join(Collection<?> objects, String seperator) {
		if (objects == null || objects.isEmpty()) {
			return "";
		}
		Iterator<?> iter = objects.iterator();
		StringBuilder buffer = new StringBuilder(iter.next().toString());
		while (iter.hasNext()) {
			buffer.append(seperator).append(iter.next());
		}
		return buffer.toString();
	}

	/**
	 * Returns null when the response or its definition list is null. Otherwise it writes a page
	 * header with fixed CSS and fonts from the app assets, then one article per definition that
	 * has translations.
	 */
	public static String getDictReadyText(JsonYandexDictOld jsonObject) {
		StringBuilder sb = new StringBuilder();

		if (jsonObject == null || jsonObject.getDef() == null)
			return null;
		// dict header
		boolean is_transcription_visible = false;

		sb.append("<?xml version='1.0' encoding='UTF-8'?><!DOCTYPE html PUBLIC '-//W3C//DTD XHTML Basic 1.1//EN' 'http://www.w3.org/TR/xhtml-basic/xhtml-basic11.dtd'><head> <meta http-equiv='Content-Type' content='text/html; charset=utf-8'>  <meta name='viewport' content='width=target-densityDpi=device-dpi' />");
		sb.append("<style type='text/css'>"
						+ "@font-face { font-family: 'robotoRegular';  src: url('file:///android_asset/Roboto-Regular.ttf'); }"
						+ " @font-face { font-family: 'robotoBold';  src: url('file:///android_asset/Roboto-Bold.ttf'); } "
						+ " @font-face { font-family: 'myArial';  src: url('file:///android_asset/Arial.ttf'); }"
						+ " body {    font-size: 16px;    font-family: robotoRegular;    overflow: auto;    padding: 0 4px 4px 0;    margin: 0;    width: 90%;    background-color: #fafafa;}"
						+ "a {text-decoration: none;color: #333333;}"
						+ "#dictPanel.yt-dp-hidden-true {    display: none;}"
						+ ".yt-dict-header {    font-weight: bold;    padding-bottom: 2px;    color: #ff0000;}"
						+ ".yt-dict-title-wrap {    padding-bottom: 10px;    font-size: 16px;}"
						+ ".yt-dict-title {    font-weight: bold;    font-family: robotoBold;}"
						+ ".yt-dict-title-ts {    font-weight: regular;    font-family: myArial;}"
						+ ".yt-dict-article {    color: #101010;    padding-right: 22px;    padding-bottom: 15px;}"
						+ ".yt-dict-article-header {    padding-bottom: 4px !important;}"
						+ ".yt-dict-pos {    font-weight: normal !important;    color: #c13633;}"
						+ "ol.yt-dict-meanings {    margin: 0;    list-style-type: decimal;    padding-left: 30px;}"
						+ "ol.yt-dict-meanings li {    padding-bottom: 4px;}"
						+ ".yt-dict-article-adv-meanings {    color: #757575;}"
						+ ".yt-dict-article-example {    padding-left: 10px;    color: #333333;}"
						+ ".yt-dict-article-ex-item {    color: #333333 !important;}"
						+ "</style>");
		sb.append("</head><body>");
		for (Def defItem : jsonObject.getDef()) {
			if (defItem.getTr() != null) {
				if (!is_transcription_visible) {
					sb.append("<div class='yt-dict-title-wrap'>");

					sb.append(String.format(
							"<span class='yt-dict-title'><b>%s</b></span>&nbsp;",
							escapeHtml(defItem.getText())));
					if (defItem.getTs() != null) {
						sb.append(String
								.format("<span class='yt-dict-title-ts'>[%s]</span>",
										escapeHtml(defItem.getTs())));
					}
					sb.append("</div>");
					is_transcription_visible = true;
				}

				sb.append("<div class='yt-dict-article'>");
				sb.append("<div class='yt-dict-article-header'>");
				sb.append(String.format("<span class='yt-dict-pos'>/%s/</span>",
						escapeHtml(defItem.getPos())));
				sb.append("</div>");

				sb.append("<ol class='yt-dict-meanings' yt-normal-list=''>");

				for (Tr trItem : defItem.getTr()) {
					sb.append("<li>");
					// Each translation and each synonym becomes a link whose href is its own
					// escaped text.
					sb.append(String.format("<a href='%s'>%s</a>",
							escapeHtml(trItem.getText()),
							escapeHtml(trItem.getText())));

					if (trItem.getSyn() != null) {
						for (int i = 0; i < trItem.getSyn().size(); i++) {
							sb.append(", ");
							sb.append(String.format("<a href='%s'>%s</a>",
									escapeHtml(trItem.getSyn().get(i).getText()),
									escapeHtml(trItem.getSyn().get(i).getText())));
						}
					}

					if (trItem.getMean() != null) {
						sb.append("<div class='yt-dict-article-adv-meanings'>");
						// Meanings form one parenthesised list, e.g. ["a", "b"] gives "(a, b)"; an
						// empty list leaves the div with no text.
						for (int i = 0; i < trItem.getMean().size(); i++) {
							if (i == 0)
								sb.append("(");
							sb.append(escapeHtml(trItem.getMean().get(i).getText()));
							if (i < trItem.getMean().size() - 1) {
								sb.append(", ");
							} else {
								sb.append(")");
							}
						}
						sb.append("</div>");
					}

					if (trItem.getEx() != null) {
						// Each example is printed as its text, a dash, and then its translations
						// separated by commas.
						for (Def exItem : trItem.getEx()) {
							sb.append("<div class='yt-dict-article-example'>");
							sb.append(String
									.format("<span class='yt-dict-article-ex-item'>%s</span> &mdash; ",
											escapeHtml(exItem.getText())));

							if (exItem.getTr() != null) {
								for (int i = 0; i < exItem.getTr().size(); i++) {
									sb.append(escapeHtml(exItem.getTr().get(i).getText()));
									if (i < exItem.getTr().size() - 1) {
										sb.append(", ");
									}
								}
							}
							sb.append("</div>");
						}
					}
					sb.append("</li>");
				}
				sb.append("</ol>");
			}
		}
		sb.append("</div>");
		sb.append("</body></html>");

		return sb.toString();
	}

	/**
	 * String.valueOf turns null into the text "null", so a missing field shows up as that word
	 * instead of throwing.
	 */
	private static String escapeHtml(Object value) {
		return TextUtils.htmlEncode(String.valueOf(value));
	}

	/**
	 * Removes trailing "<br />" tags after trim, scanning backwards and skipping spaces between
	 * tags. For example, "a <br /> <br />" matches both tags, then stops at 'a', and is cut to "a
	 * ". A partial tag ends the match.
	 */
	public static String trimLineBreaks(String s) {
		String lineBreak = "<br />";
		s = s.trim();

		int index = -1;
		int indexPassed = -1;
		for (int i = s.length() - 1; i >= 0; i--) {
			if (index == -1 && s.charAt(i) == ' ')
				continue;

			if (index == -1)
				index = lineBreak.length() - 1;

			if (lineBreak.charAt(index) != s.charAt(i))
				break;

			if (index == 0) {
				indexPassed = i;
			}

			index--;
		}
		if (indexPassed != -1)
			s = s.substring(0, indexPassed);

		return s;
	}

	/**
	 * Key bytes that xor repeats across the input in decode.
	 */
	private static String	secret_key	= "SECRET_KEY_PLACEHOLDER";

	/**
	 * Null passes through. Tabs are dropped, space runs are collapsed, leading whitespace is
	 * stripped, and at most one trailing whitespace character is kept, e.g. "\t a  b   " gives "a
	 * b ".
	 */
	public static String clearTextForTranslate(String str) {

		if (str != null) {
			str = str.replace("\t", "");
			str = str.replaceAll(" +", " ");
			str = trimLeft(str);
			str = trimSpacesRemainOne(str);
		}
		return str;
	}

	/**
	 * Same steps as clearTextForTranslate, but all trailing whitespace is removed, e.g. "\t a  b
	 * " gives "a b".
	 */
	public static String clearTextForTranslateFull(String str) {

		if (str != null) {
			str = str.replace("\t", "");
			str = str.replaceAll(" +", " ");
			str = trimLeft(str);
			str = trimRight(str);
		}
		return str;
	}

	/**
	 * Keeps the first of several trailing whitespace characters, e.g. "ab \n " has 3, so 2 are cut
	 * and "ab " remains; zero or one is left alone.
	 */
	public static String trimSpacesRemainOne(String str1) {
		if (str1 != null) {
			int whiteSpaces = 0;
			for (int i = str1.length() - 1; i >= 0
					&& Character.isWhitespace(str1.charAt(i)); i--) {
				whiteSpaces++;
			}
			if (whiteSpaces > 1) {
				whiteSpaces--;
				str1 = str1.substring(0, str1.length() - whiteSpaces);
			}
		}
		return str1;
	}

	public static String trimLeft(String s) {
		return s.replaceAll("^\\s+", "");
	}

	public static String trimRight(String s) {
		return s.replaceAll("\\s+$", "");
	}

	/**
	 * The result is XOR-ed with the key bytes from getBytes(), which uses the default charset, and
	 * then read as UTF-8. Returns null and logs a warning only if UTF-8 is unsupported.
	 */
	public static String decode(byte[] alphaBet){
		String res = null;
		try{
			byte[] decrypted = xor(alphaBet, secret_key.getBytes());
			res = new String(decrypted,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			Log.w(e.getMessage());
		}
		return res;
	}

	/**
	 * The key cycles through the input: output[i] = input[i] XOR secret[i mod secret.length], with
	 * spos wrapping to 0 at the key's end.
	 */
	private static byte[] xor(byte[] input, byte[] secret){
		byte[] output = new byte[input.length];
		int secret_size = secret.length;
		int spos=0;
		for (int pos = 0; pos < input.length; ++pos) {
			output[pos] = (byte) (input[pos] ^ secret[spos]);
			spos += 1;

			if(spos>= secret_size){
				spos = 0;
			}

		}

		return output;
	}
}
