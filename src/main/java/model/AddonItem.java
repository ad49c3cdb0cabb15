package model;

/** An add-on of the list (asset skin_craft.json, "Addons"). */
public class AddonItem {
    /**
     * Plain holder with no checks; SearchFiltersTest sets only title and leaves the URLs null.
     */
    public String title; // name_add
    public String zipUrl; // add_url
    public String mcpackUrl; // addB_url, the behavior pack
    public String secondMcpackUrl; // addR_url, the resource pack
    public String imageUrl; // view_add, the thumbnail
    public String pageUrl; // des_add, the page the detail screen shows
}
