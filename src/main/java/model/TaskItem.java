package model;

/**
 * One task of the YouMi offer wall list. Its fields come with the code that reads them.
 */
public class TaskItem {
}
