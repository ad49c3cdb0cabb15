package model;

/** An entry of the "More" list (asset skin_craft.json). */
public class MoreItem {
    /**
     * No checks; unset fields stay null, or 0 for id.
     */
    public int id;
    public String title;
    public String imageUrl;
    public String link;
}
