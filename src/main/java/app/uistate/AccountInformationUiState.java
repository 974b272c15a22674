package app.uistate;

/**
 * UI State for Account Information screen.
 * 
 * Holds all state data for the account information input screen,
 * including login credentials.
 */
public final class AccountInformationUiState {

    public String username;
    public String password;
    public String confirmPassword;

    /**
     * Leaves all three fields null; the screen fills them in through the public fields.
     */
    public AccountInformationUiState() {}

    /**
     * Nothing here checks that password and confirmPassword match.
     */
    public AccountInformationUiState(String username, String password, String confirmPassword) {
        this.username = username;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }

    @Override
    public String toString() {
        return "AccountInformationUIState(" +
                "username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", confirmPassword='" + confirmPassword + '\'' +
                ")";
    }
}
