package com.t20000.lvji.bean;

import java.util.ArrayList;

/**
 * The messages of one conversation, oldest first.
 */
public class ChatMessageList extends Result {

    private ArrayList<ChatMessage> content;

    public ArrayList<ChatMessage> getContent() { return content; }
    public void setContent(ArrayList<ChatMessage> content) { this.content = content; }

    /**
     * One message; content is the text, the file name of an image or voice, "lat,lng" of a
     * location, or a contact card's name.
     */
    public static class ChatMessage {
        public static final String TYPE_TEXT = "text";
        public static final String TYPE_IMAGE = "image";
        public static final String TYPE_VOICE = "voice";
        public static final String TYPE_LOCATION = "location";
        public static final String TYPE_CARD = "card";

        private String id;
        private String fromUserId;
        private String nickname;
        private String type;
        private String content;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getFromUserId() { return fromUserId; }
        public void setFromUserId(String fromUserId) { this.fromUserId = fromUserId; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
    }
}
