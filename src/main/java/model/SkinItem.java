package model;

/** A skin of the list (asset skin_craft.json, "Skin"). */
public class SkinItem {
    /**
     * SearchFiltersTest builds skin items with only name set.
     */
    public String name; // name_skin
    public String url; // skin_url, the skin png
    public String imageUrl; // view_skin, the thumbnail
}
