package model;

/**
 * YouMi's answer to the device report: the coins the wall offers this user, as shown in its title.
 */
public class DeviceReport {
    public String coins;
}
