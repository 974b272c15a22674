package app.uistate;

/**
 * UI State for Personal Details screen.
 * 
 * Holds all state data for the personal details input screen.
 */
public final class PersonalDetailsUiState {

    public String countryOfResidence;
    public String name;
    public String surname;
    public String dateOfBirth;
    /**
     * age and title are neither checked by isComplete nor printed by toString.
     */
    public Integer age;
    public String title;

    public PersonalDetailsUiState() {}

    /**
     * The argument order differs from the field order: age comes before dateOfBirth.
     */
    public PersonalDetailsUiState(String countryOfResidence, String name, String surname, Integer age, String dateOfBirth, String title) {
        this.countryOfResidence = countryOfResidence;
        this.name = name;
        this.surname = surname;
        this.dateOfBirth = dateOfBirth;
        this.age = age;
        this.title = title;
    }

    /**
     * Returns true if all required fields are filled and none holds the text "null".
     */
    public boolean isComplete() {
        // The literal text "null", which concatenating a null reference produces, counts as
        // missing like null or empty. Whitespace-only values still pass.
        return countryOfResidence != null && !countryOfResidence.isEmpty() && !"null".equals(countryOfResidence) &&
                name != null && !name.isEmpty() && !"null".equals(name) &&
                surname != null && !surname.isEmpty() && !"null".equals(surname) &&
                dateOfBirth != null && !dateOfBirth.isEmpty() && !"null".equals(dateOfBirth);
    }

    @Override
    public String toString() {
        return "PersonalDetailsUIState(" +
                "countryOfResidence='" + countryOfResidence + '\'' +
                ", name='" + name + '\'' +
                ", surname='" + surname + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ")";
    }
}
