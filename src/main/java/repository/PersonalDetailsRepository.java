package repository;

/**
 * The personal details step's view of the account repository.
 */
public interface PersonalDetailsRepository {
}
