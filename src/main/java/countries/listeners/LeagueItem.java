package countries.listeners;

/**
 * The screen that hosts the countries and leagues list (CountriesFragment): the list's rows hold
 * it to hand league and country taps back to it.
 */
public interface LeagueItem {
}
