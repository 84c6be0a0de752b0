package model;

/**
 * One task of the YouMi offer wall list: what it is, its icon, the points it gives and the page
 * that opens the offer.
 */
public class TaskItem {
    public String id;
    public String name;
    public String icon;
    public String description;
    public int point;
    public String url;
}
