package com.jalmenia.ecisdk.access.layout.gdpr;

/**
 * One legal document row: its title and the address of its page (the "html" the detail screen
 * opens).
 */
public class GDPRItem {

    private String title;
    private String html;

    public GDPRItem(String title, String html) {
        this.title = title;
        this.html = html;
    }

    public String getTitle() {
        return title;
    }

    public String getHtml() {
        return html;
    }
}
