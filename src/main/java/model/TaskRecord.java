package model;

/**
 * One entry of the YouMi task history: the task, when it was done, the points it gave and its
 * kind (type, and the text shown for it).
 */
public class TaskRecord {
    public String name;
    public String time;
    public int point;
    public int type;
    public String typeText;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public int getPoint() {
        return point;
    }

    public int getType() {
        return type;
    }

    public String getTypeText() {
        return typeText;
    }
}
