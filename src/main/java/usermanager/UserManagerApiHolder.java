/*
 * Keeps one UserManagerAPI instance, passed at construction, in a final public field.
 */
package usermanager;

import com.evtario.sportpesa.gamesmodule.data.network.UserManagerAPI;

public final class UserManagerApiHolder {

  public final UserManagerAPI userManagerApi;

  public UserManagerApiHolder(UserManagerAPI userManagerApi) {
    this.userManagerApi = userManagerApi;
  }
}
