/*
 * Turns XML responses into promo objects. documentByXml parses a string or byte array into a DOM
 * Document. loadBannerInfo reads a Banner from it, loadListOfCampaigns reads a list of Campaign
 * objects with Restriction entries, and verifyUUID reads a single uuid string. The small getters
 * pull text, attributes and integers out of the first matching descendant element, and most of
 * them turn missing or unparsable values into null. Byte-array overloads decode with the platform
 * default charset and hand off to the String versions. The loaders catch every exception, so
 * callers get null, an empty list or null rather than a thrown error.
 */
package com.yandex.promolib.utils;

import com.yandex.promolib.campaign.Banner;
import com.yandex.promolib.campaign.Campaign;
import com.yandex.promolib.campaign.Restriction;
import com.yandex.promolib.campaign.Restriction$AppStatus;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class XmlUtils {

    /**
     * The only public tag name; verifyUUID looks up elements with it.
     */
    public static final String YPL_XML_TAG_UUID                             = "uuid";

    private static final String TAG											= XmlUtils.class.getSimpleName();

    private static final String YPL_XML_TAG_HOST                            = "host";

    private static final String YPL_XML_TAG_HOST_BANNER                     = "banner";

    private static final String YPL_XML_TAG_HOST_REPORT                     = "report";

    private static final String YPL_XML_TAG_CAMPAIGN                        = "campaign";

    private static final String YPL_XML_TAG_PRIORITY                        = "priority";

    private static final String YPL_XML_TAG_EXPOSURES                       = "max_exposures";

    private static final String YPL_XML_TAG_HIDE_CONDITIONS                 = "hide_conditions";

    private static final String YPL_XML_TAG_SHOW_CONDITIONS                 = "show_conditions";

    private static final String YPL_XML_TAG_APP_INSTALLED                   = "package_installed";

    private static final String YPL_XML_TAG_BANNER                          = "banner";

    private static final String YPL_XML_TAG_ICON                            = "icon";

    private static final String YPL_XML_TAG_TEXT                            = "text";

    private static final String YPL_XML_TAG_TITLE                           = "title";

    private static final String YPL_XML_TAG_IMAGE                           = "image";

    private static final String YPL_XML_TAG_HREF                            = "href";

    private static final String YPL_XML_TAG_CONFIRM_BTN                     = "confirm_button_caption";

    private static final String YPL_XML_TAG_SERP_POSITION                   = "serp_position";

    private static final String YPL_XML_TAG_CANCEL_BTN                      = "cancel_button_caption";

    private static final String YPL_XML_ATTRIBUTE_CAMPAIGN_ID               = "id";

    private static final String YPL_XML_ATTRIBUTE_HOST_TYPE                 = "type";

    /**
     * Compared with the type attribute of each host element in loadListOfCampaigns to pick the
     * report or banner host.
     */
    private static final String YPL_XML_ATTRIBUTE_VALUE_HOST_TYPE_REPORT     = "report";

    private static final String YPL_XML_ATTRIBUTE_VALUE_HOST_TYPE_BANNER     = "banner";

    private static final String YPL_XML_ATTRIBUTE_APP_VERSION_MIN            = "version_min";

    private static final String YPL_XML_ATTRIBUTE_APP_VERSION_MAX            = "version_max";

    private static final String YPL_XML_ATTRIBUTE_BANNER_TYPE                = "type";

    private static final String YPL_XML_ATTRIBUTE_BANNER_TIMEOUT             = "timeout";

    private static final String YPL_XML_ATTRIBUTE_CONFIRM_BTN_POSITION 		 = "position";

    /**
     * Holds static helpers only; the private constructor blocks instantiation.
     */
    private XmlUtils() {
    }

    public static final Document documentByXml(final String xml) throws ParserConfigurationException, SAXException, IOException {
        final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // keep external entities out of the parsed document where the parser allows it
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (final ParserConfigurationException e) {
            // the parser does not support these features
        }
        final DocumentBuilder db = dbf.newDocumentBuilder();
        // Parses from an in-memory reader with no system id, so the whole response must already be
        // in the string.
        return db.parse(new InputSource(new StringReader(xml)));
    }

    public static final Document documentByXml(final byte[] xml) throws ParserConfigurationException, SAXException, IOException {
        // new String(byte[]) decodes with the platform default charset before parsing.
        return documentByXml(new String(xml));
    }

    public static final Integer getIntAttributeValue(final Element element, final String attrName) {
        Integer intValue = null;
        // getAttribute returns an empty string, not null, when the attribute is absent, so a
        // length of zero means missing. Example: "12" gives 12, while "abc", "1.5" or an absent
        // attribute gives null.
        if (element.getAttribute(attrName).length() != 0) {
            try {
                intValue = Integer.parseInt(element.getAttribute(attrName));
            } catch (final NumberFormatException e) {
                intValue = null;
            }
        }
        return intValue;
    }

    public static final Integer getIntValue(final Element element, final String tagName) {
        Integer intValue;
        try {
            // getTextValue returns null when the tag is missing, and Integer.parseInt(null) throws
            // NumberFormatException, so a missing tag and non-numeric text both end as null; " 3"
            // with spaces also gives null because parseInt does not trim.
            intValue = Integer.parseInt(getTextValue(element, tagName));
        } catch (final NumberFormatException e) {
            intValue = null;
        }
        return intValue;
    }

    public static final String getTextAttributeValue(final Element element, final String attrName) {
        // An attribute that is present but empty is reported as null, the same as an absent one.
        return (element.getAttribute(attrName).length() == 0) ? null : element.getAttribute(attrName);
    }

    public static final String getTextAttributeValue(final Element element, final String tagName, final String attrName) {
        String textValue = null;
        // getElementsByTagName matches descendants at any depth, and only the first match in
        // document order is read.
        final NodeList nodes = element.getElementsByTagName(tagName);
        if (null != nodes && nodes.getLength() > 0) {
            final Element node = (Element) nodes.item(0);
            textValue = XmlUtils.getTextAttributeValue(node, attrName);
        }
        return textValue;
    }

    public static final String getTextValue(final Element element, final String tagName) {
        String textValue = null;
        final NodeList nodes = element.getElementsByTagName(tagName);
        if (null != nodes && nodes.getLength() > 0) {
            final Element node = (Element) nodes.item(0);
            // Returns only the value of the first child node, so text split across several nodes
            // yields just its first piece. The matched element needs a child; for an empty element
            // getFirstChild returns null and the call throws, which the loaders catch.
            textValue = node.getFirstChild().getNodeValue();
        }
        return textValue;
    }

    public static final Banner loadBannerInfo(final String response) {
        // When the document has no banner element, this default Banner is returned unchanged
        // instead of null.
        Banner banner = new Banner();
        try {
            final Document doc = documentByXml(response);
            final NodeList nodes = doc.getElementsByTagName(YPL_XML_TAG_BANNER);
            if (null != nodes && nodes.getLength() > 0) {
                final Element bannerNode = (Element) nodes.item(0);
                // getAttribute is called directly here, so a missing type attribute passes an
                // empty string, not null.
                banner.setIfNotNullType(bannerNode.getAttribute(YPL_XML_ATTRIBUTE_BANNER_TYPE));
                banner.setIfNotNullTimeOutSec(getIntAttributeValue(bannerNode, YPL_XML_ATTRIBUTE_BANNER_TIMEOUT));
                banner.setIfNotNullHrefUrl(XmlUtils.getTextValue(bannerNode, YPL_XML_TAG_HREF));
                banner.setIfNotNullIconUrl(XmlUtils.getTextValue(bannerNode, YPL_XML_TAG_ICON));
                banner.setIfNotNullImageUrl(XmlUtils.getTextValue(bannerNode, YPL_XML_TAG_IMAGE));
                banner.setIfNotNullTitle(XmlUtils.getTextValue(bannerNode, YPL_XML_TAG_TITLE));
                banner.setIfNotNullText(XmlUtils.getTextValue(bannerNode, YPL_XML_TAG_TEXT));
                banner.setIfNotNullConfirmBtnCaption(XmlUtils.getTextValue(bannerNode, YPL_XML_TAG_CONFIRM_BTN));
                // Reads the position attribute of the first confirm button caption element inside
                // the banner.
                banner.setIfNotNullConfirmBtnPosition(XmlUtils.getTextAttributeValue(bannerNode, YPL_XML_TAG_CONFIRM_BTN, YPL_XML_ATTRIBUTE_CONFIRM_BTN_POSITION));
                banner.setIfNotNullCancelBtnCaption(XmlUtils.getTextValue(bannerNode, YPL_XML_TAG_CANCEL_BTN));
                banner.setIfNotNullSerpPosition(XmlUtils.getIntValue(bannerNode, YPL_XML_TAG_SERP_POSITION));
            }
        } catch (final Exception ex) {
            // Any parse or read failure discards the partly filled banner and returns null.
            banner = null;
        }
        return banner;
    }

    public static final Banner loadBannerInfo(final byte[] response) {
        return XmlUtils.loadBannerInfo(new String(response));
    }

    public static final List loadListOfCampaigns(final String response) {
        List campaigns;
        try {
            final Document doc = documentByXml(response);
            String bannerHost = null;
            String reportHost = null;
            // Host elements are read once and shared by every campaign. When several hosts have
            // the same type, the last one wins, and hosts with any other type are ignored.
            final NodeList hostNodes = doc.getElementsByTagName(YPL_XML_TAG_HOST);
            if (null != hostNodes && hostNodes.getLength() > 0) {
                Element hostNode;
                String hostType;
                for (int i = 0; i < hostNodes.getLength(); ++i) {
                    hostNode = (Element) hostNodes.item(i);
                    hostType = XmlUtils.getTextAttributeValue(hostNode, YPL_XML_ATTRIBUTE_HOST_TYPE);
                    if (null != hostType && hostType.equals(YPL_XML_ATTRIBUTE_VALUE_HOST_TYPE_REPORT)) {
                        reportHost = hostNode.getFirstChild().getNodeValue();
                    } else if (null != hostType && hostType.equals(YPL_XML_ATTRIBUTE_VALUE_HOST_TYPE_BANNER)) {
                        bannerHost = hostNode.getFirstChild().getNodeValue();
                    }
                }
            }
            campaigns = new ArrayList();
            final NodeList campaignNodes = doc.getElementsByTagName(YPL_XML_TAG_CAMPAIGN);
            if (null != campaignNodes && campaignNodes.getLength() > 0) {
                Element campaignNode;
                Campaign campaign;
                for (int j = 0; j < campaignNodes.getLength(); ++j) {
                    campaignNode = (Element) campaignNodes.item(j);
                    campaign = new Campaign();
                    // getAttribute gives an empty string when the campaign has no id attribute.
                    campaign.setIfNotNullID(campaignNode.getAttribute(YPL_XML_ATTRIBUTE_CAMPAIGN_ID));
                    campaign.setIfNotNullPriority(getIntValue(campaignNode, YPL_XML_TAG_PRIORITY));
                    campaign.setIfNotNullExposures(getIntValue(campaignNode, YPL_XML_TAG_EXPOSURES));

                    // Two passes over the campaign: k = 0 reads hide_conditions as
                    // HIDE_IF_INSTALLED, and k = 1 reads show_conditions as
                    // SHOW_ONLY_IF_INSTALLED. Hide restrictions are therefore added before show
                    // restrictions, and only the first conditions element of each kind is used.
                    for (int k = 0; k < 2; ++k) {
                        NodeList cdNodes;
                        if (k == 0) {
                            cdNodes = campaignNode.getElementsByTagName(YPL_XML_TAG_HIDE_CONDITIONS);
                        } else {
                            cdNodes = campaignNode.getElementsByTagName(YPL_XML_TAG_SHOW_CONDITIONS);
                        }
                        if (null != cdNodes && cdNodes.getLength() != 0) {
                            final NodeList appNodes = ((Element) cdNodes.item(0)).getElementsByTagName(YPL_XML_TAG_APP_INSTALLED);
                            if (null != appNodes && appNodes.getLength() > 0) {
                                Element appNode;
                                Restriction restrict;
                                for (int n = 0; n < appNodes.getLength(); ++n) {
                                    appNode = (Element) appNodes.item(n);
                                    restrict = new Restriction();
                                    // Uses the first child value of the element, so each
                                    // package_installed element needs text content.
                                    restrict.setIfNotNullAppInstalled(appNode.getFirstChild().getNodeValue());
                                    restrict.setIfNotNullMinVersion(getIntAttributeValue(appNode, YPL_XML_ATTRIBUTE_APP_VERSION_MIN));
                                    restrict.setIfNotNullMaxVersion(getIntAttributeValue(appNode, YPL_XML_ATTRIBUTE_APP_VERSION_MAX));
                                    restrict.setAppStatus(k == 0 ? Restriction$AppStatus.HIDE_IF_INSTALLED : Restriction$AppStatus.SHOW_ONLY_IF_INSTALLED);
                                    campaign.addRestriction(restrict);
                                }
                            }
                        }
                    }
                    // Every campaign receives the same host strings, which stay null when no host
                    // of that type was found.
                    campaign.getHosts().setIfNotNullBannerHost(bannerHost);
                    campaign.getHosts().setIfNotNullReportHost(reportHost);
                    campaigns.add(campaign);
                }
            }
        } catch (final Exception e) {
            // A failure replaces the list with a fresh empty one, dropping any campaigns already
            // parsed.
            campaigns = new ArrayList();
        }
        return campaigns;
    }

    public static final List loadListOfCampaigns(final byte[] response) {
        return loadListOfCampaigns(new String(response));
    }

    public static final String verifyUUID(final byte[] data) {
        String uuid = null;
        final Document doc;
        try {
            doc = XmlUtils.documentByXml(data);
        } catch (final Exception e) {
            return uuid;
        }
        final NodeList uuidNodes = doc.getElementsByTagName(YPL_XML_TAG_UUID);
        // Yields a value only when there is exactly one uuid element and it has a child; zero or
        // several uuid elements give null.
        if (1 == uuidNodes.getLength() && null != uuidNodes.item(0).getFirstChild()) {
            uuid = uuidNodes.item(0).getFirstChild().getNodeValue();
        }
        return uuid;
    }
}
