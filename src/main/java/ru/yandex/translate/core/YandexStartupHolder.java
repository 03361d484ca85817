/*
 * Holds a uuid and three string-keyed maps: features, query hosts and text-to-speech settings. The
 * full constructor copies each given map into a new HashMap, so later changes to the caller's maps
 * are not seen. The empty constructor starts with empty TreeMaps, kept sorted by key, and leaves
 * uuid null.
 */
package ru.yandex.translate.core;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class YandexStartupHolder {
	private String uuid;
	private Map<String, Integer> features;
	private Map<String, String> query_hosts;
	private Map<String, String> text_to_speech;

	/**
	 * Passing a null map throws NullPointerException from the HashMap copy constructor.
	 */
	public YandexStartupHolder(String _uuid, Map<String, Integer> _features, Map<String, String> _query_hosts, Map<String, String> _text_to_speech) {
		uuid = _uuid;
		features = new HashMap<String, Integer>(_features);
		query_hosts = new HashMap<String, String>(_query_hosts);
		setText_to_speech(new HashMap<String, String>(_text_to_speech));
	}

	public YandexStartupHolder() {
		features = new TreeMap<String, Integer>();
		query_hosts = new TreeMap<String, String>();
		setText_to_speech(new TreeMap<String, String>());
	}

	/**
	 * put replaces any value already stored under the same key.
	 */
	public void addFeature(String key, Integer value) {
		features.put(key, value);
	}

	public void addQueryHost(String key, String value) {
		query_hosts.put(key, value);
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public Map<String, Integer> getFeatures() {
		return features;
	}

	/**
	 * Unlike the constructor, the setters keep the given map itself without copying it.
	 */
	public void setFeatures(Map<String, Integer> features) {
		this.features = features;
	}

	public Map<String, String> getQuery_hosts() {
		return query_hosts;
	}

	public void setQuery_hosts(Map<String, String> query_hosts) {
		this.query_hosts = query_hosts;
	}

	public Map<String, String> getText_to_speech() {
		return text_to_speech;
	}

	public void setText_to_speech(Map<String, String> text_to_speech) {
		this.text_to_speech = text_to_speech;
	}
}
