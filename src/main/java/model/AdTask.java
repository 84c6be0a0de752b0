package model;

/**
 * One ad task of the YouMi ads list. Its fields come with the code that reads them.
 */
public class AdTask {
}
