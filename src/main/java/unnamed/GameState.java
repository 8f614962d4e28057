package unnamed;

/**
 * The game's state shared by every screen: the coin balance, loaded from the saved preferences by
 * BaseActivity.refreshState, and the follower card chosen on the reward screen.
 */
public class GameState {

    private static GameState instance;

    public static String selectedCard;

    public int coins;

    public static GameState getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }
}
