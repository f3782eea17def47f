/*
 * Signs in through AuthService, builds the messages service by hand and checks that a message
 * marked as read is read in the next fetch. Both fetches and the mark go through the same
 * ContextScopedProvider, and each step blocks until it finishes, so the order is list, mark, list.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import api.AuthService;
import app.collections.UserMapper;
import app.di.AppComponent;
import app.di.ModuleProvider;
import app.message.data.MessageFetchSource;
import app.message.data.MessageId;
import cache.SessionStorage;
import com.mideto.android.MidetoApp;
import com.mideto.android.model.MessageItem;
import java.util.List;
import kotlin.Unit;
import login.UserSession;
import oj.ReservationMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import providers.ContextScopedProvider;
import reservation.MessageDataMapper;

/** The messages' use cases against the backend stand-in: the list (J34) and reading one (J35). */
@RunWith(RobolectricTestRunner.class)
public class MessagesUseCasesTest extends com.mideto.android.AppTestBase {

    @SuppressWarnings("unchecked")
    @Test
    public void theListComesMappedAndAReadMessageStaysRead() {
        AppComponent app = ((MidetoApp) RuntimeEnvironment.getApplication()).appComponent;
        // The service is taken from ModuleProvider and cast; its login answer is mapped into a
        // user before the session stores it.
        AuthService auth = (AuthService) new ModuleProvider(app, 19).get();
        UserSession.store(app.sessionProvider.get(),
                new UserMapper(9).mapUser(auth.login("jana.novakova@example.com", "heslo1234").blockingGet()));
        // As ServiceModule.contextScopedProvider() builds it.
        ContextScopedProvider messages = new ContextScopedProvider(new MessageDataMapper(new ReservationMapper(9)), app.notificationsServiceProvider.get());

        // blockingFirst takes only the first list the stream emits.
        List<MessageItem> list = (List<MessageItem>) new MessageFetchSource(messages, 0).invoke(Unit.INSTANCE).blockingFirst();
        // get() throws when no message has this title, which fails the test before any assertion.
        MessageItem welcome = list.stream().filter(m -> "Welcome".equals(m.getTitle())).findFirst().get();
        // The welcome message must start unread, otherwise the check after marking it would prove
        // nothing.
        assertEquals(4, list.size());
        assertFalse(welcome.getRead());

        // The numeric id is turned into a string for MessageId; blockingGet makes the mark finish
        // before the second fetch.
        new SessionStorage(messages).execute(new MessageId(String.valueOf(welcome.getId()))).blockingGet();

        List<MessageItem> again = (List<MessageItem>) new MessageFetchSource(messages, 0).invoke(Unit.INSTANCE).blockingFirst();
        // The message is found by id rather than by object, because the second fetch maps new
        // items.
        assertTrue(again.stream().filter(m -> m.getId() == welcome.getId()).findFirst().get().getRead());
    }
}
