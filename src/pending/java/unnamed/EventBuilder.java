/*
 * Collects messaging event fields through setters in any order and turns them into a
 * MessagingEvent on build; fields never set stay null or 0.
 */
package unnamed;

public final class EventBuilder {
	public int code;
	public String region;
	public String version;
	public String appId;
	public long timestamp;
	public ClientPlatform platform;
	public String name;
	public MessageKind type;
	public String sender;
	public MessageEvent status;
	public String token;
	public int severity;
	public String source;

	/**
	 * Reads the current field values on each call, so build can run more than once and a later
	 * setter affects only later builds. Timestamp is passed first and region last, not in field
	 * declaration order.
	 */
	public final MessagingEvent build() {
		return new MessagingEvent(this.timestamp, this.sender, this.name, this.type, this.platform, this.version, this.appId, this.code, this.severity, this.source, this.status, this.token, this.region);
	}

	public final void setToken(String token) {
		this.token = token;
	}

	public final void setAppId(String appId) {
		this.appId = appId;
	}

	public final void setRegion(String region) {
		this.region = region;
	}

	/**
	 * Apart from direct field access, status and platform can only be set through these two
	 * methods, and each sets one fixed constant.
	 */
	public final void markDelivered() {
		this.status = MessageEvent.MESSAGE_DELIVERED;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setSender(String sender) {
		this.sender = sender;
	}

	public final void setType(MessageKind type) {
		this.type = type;
	}

	public final void setVersion(String version) {
		this.version = version;
	}

	public final void setCode(int code) {
		this.code = code;
	}

	public final void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public final void markAndroid() {
		this.platform = ClientPlatform.ANDROID;
	}

	public final void setSource(String source) {
		this.source = source;
	}

	public final void setSeverity(int severity) {
		this.severity = severity;
	}
}
