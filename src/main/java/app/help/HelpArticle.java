/*
 * One built-in help article in one language: its Markdown body, the ids of related articles and
 * its categories. HelpArticles holds them all.
 */
package app.help;

import java.util.List;

public final class HelpArticle {
    /** Shared by the article's language variants. */
    public final String id;
    /** "en" or "fa". */
    public final String language;
    public final String title;
    /** Markdown. */
    public final String content;
    public final String date;
    public final int readMinutes;
    /** Ids of related articles. */
    public final List<String> sections;
    public final String path;
    public final int order;
    /** Categories, e.g. "Troubleshooting". */
    public final List<String> tags;

    public HelpArticle(String id, String language, String title, String content, String date, int readMinutes,
                       List<String> sections, String path, int order, List<String> tags) {
        this.id = id;
        this.language = language;
        this.title = title;
        this.content = content;
        this.date = date;
        this.readMinutes = readMinutes;
        this.sections = sections;
        this.path = path;
        this.order = order;
        this.tags = tags;
    }
}
