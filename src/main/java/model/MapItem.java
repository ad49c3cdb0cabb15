package model;

/** A map of the list (asset skin_craft.json, "Maps"). */
public class MapItem {
    /**
     * SearchFiltersTest builds map items with only title set.
     */
    public String title; // name_map
    public String zipUrl; // map_url
    public String imageUrl; // view_map, the thumbnail
    public String pageUrl; // des_map, the page the detail screen shows
}
