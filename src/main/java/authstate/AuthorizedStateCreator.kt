/*
 * Rebuilds AuthorizedState from a Parcel, reading two string/flag pairs in written order and
 * reordering them for the constructor.
 */
package authstate

import android.os.Parcel
import android.os.Parcelable

import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState

class AuthorizedStateCreator : Parcelable.Creator<AuthorizedState> {
    override fun createFromParcel(parcel: Parcel): AuthorizedState {
        // Read in parcel order, then pass both flags before both strings
        val firstText = parcel.readString()
        // The cast throws if the parcel holds null here instead of a Boolean.
        val firstFlag = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        val secondText = parcel.readString()
        val secondFlag = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        return AuthorizedState(firstFlag, secondFlag, firstText, secondText)
    }

    override fun newArray(size: Int): Array<AuthorizedState?> {
        return arrayOfNulls(size)
    }
}
