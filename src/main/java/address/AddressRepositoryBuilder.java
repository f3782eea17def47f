package address;

import app.state2.StatefulViewModel;

/**
 * State of the toolbar view model (AddressRepository, SwitchingProvider id 5).
 */
public final class AddressRepositoryBuilder extends StatefulViewModel {
}
