package model;

/**
 * One ad task of the YouMi ads list, shown and opened as a task of the wall.
 */
public class AdTask extends TaskItem {
}
