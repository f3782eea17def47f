package functional;

/**
 * A mapper that turns the data a service returns into the app's models.
 */
public interface DataMapper {
}
