package event;

/**
 * Bus event: the user's coin balance and its money value, set by the poster after the user info is
 * reloaded.
 */
public class BalanceEvent {
    private int balance;
    private double money;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
