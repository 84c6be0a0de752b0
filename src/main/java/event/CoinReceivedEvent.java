package event;

/**
 * Bus event: coins were received. The reward dialog sets income, money and flag ("balance" or
 * "pending"); the video reward sets pertukaran, reward and message. Also named
 * events.CoinReceivedEvent and app.event.CoinReceivedEvent.
 */
public class CoinReceivedEvent {
    private int income;
    private double money;
    private String flag = "";
    private String pertukaran = "";
    private int reward;
    private String message = "";

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getPertukaran() {
        return pertukaran;
    }

    public void setPertukaran(String pertukaran) {
        this.pertukaran = pertukaran;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "CoinReceivedEvent{income=" + income + ", money=" + money + ", flag=" + flag
                + ", pertukaran=" + pertukaran + ", reward=" + reward + ", message=" + message + "}";
    }
}
