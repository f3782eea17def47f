/*
 * Turns one input object into a Completable request on the user service held by the container,
 * choosing the request by the variant fixed at construction. Each case casts the input to the type
 * it expects, so a caller must pass the matching type or get a ClassCastException. Variant 0
 * submits an e-mail, 1 uploads an image file as multipart form data, 2 sends the plain request, 3
 * updates the profile with one child, and any other value sends the default request.
 */
package app.account;

import android.util.Log;

import com.mideto.android.data.model.ChildData;
import com.mideto.android.data.model.ProfileRequestData;
import com.mideto.android.data.model.UserProfileRequestWrapperData;
import com.mideto.android.model.Child;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import reservation.child.ChildItem;

import kotlin.collections.CollectionsKt;

import commands.CommandUseCase;

import kotlin.Unit;

import io.reactivex.Completable;

import app.mapper.ServiceContainer;

public final class RequestFunction extends CommandUseCase {
    // Selects which request this function builds.
    public final int variant;
    public final ServiceContainer repository;

    public RequestFunction(ServiceContainer serviceContainer, int i) {
        this.variant = i;
        this.repository = serviceContainer;
    }

    @Override
    public final Completable apply(Object obj) {
        ServiceContainer serviceContainer = this.repository;
        switch (this.variant) {
            case 0: {
                EmailRequest viewEvent = (EmailRequest) obj;
                String email = viewEvent.email;
                return serviceContainer.userService.submitEmail(email);
            }
            case 1: {
                AvatarSource avatarSource = (AvatarSource) obj;
                String path = avatarSource.path;
                // The part always carries the wildcard image type, whatever the file's actual
                // format.
                MediaType parse = MediaType.Companion.parse("image/*");
                File photo = new File(path);
                // The existence check only logs, and the request body is built for a missing path
                // too.
                if (photo.exists()) {
                    Log.d("uploadAvatar", "existuje");
                } else {
                    Log.d("uploadAvatar", "ne existuje");
                }
                RequestBody photoBody = RequestBody.Companion.create(parse, photo);
                // The form field is named avatar and uses the file's own name, so a path ending in
                // me.jpg is sent as me.jpg.
                MultipartBody.Part wrappedPhoto = MultipartBody.Part.Companion.createFormData("avatar", photo.getName(), photoBody);
                return serviceContainer.userService.uploadAvatar(wrappedPhoto);
            }
            case 2: {
                Unit input = (Unit) obj;
                Completable completableTask;
                switch (this.variant) {
                    case 2:
                        completableTask = serviceContainer.userService.sendPlainRequest();
                        break;
                    default:
                        completableTask = serviceContainer.userService.sendDefaultRequest();
                        break;
                }
                return completableTask;
            }
            case 3: {
                ChildItem childItem = (ChildItem) obj;
                String id = childItem.id;
                String firstName = childItem.firstName;
                String lastName = childItem.lastName;
                Child child = childItem.child;
                // The single child becomes a one-element list, so the size hint gives capacity 1
                // and the loop adds exactly one ChildData, with true as its last argument.
                Iterable<Child> children = CollectionsKt.listOf(child);
                ArrayList<ChildData> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
                for (Child c : children) {
                    arrayList.add(new ChildData(c.getId(), c.getFirstName(), c.getLastName(), c.getDateOfBirth(), c.getDateOfBirthIso(), c.getHolderId(), true));
                }
                // Only the item's id, last name, first name and child list are passed; every other
                // argument of the profile request is null.
                UserProfileRequestWrapperData userProfileRequestWrapperData = new UserProfileRequestWrapperData(new ProfileRequestData(id, null, null, null, null, lastName, firstName, null, arrayList, null));
                return serviceContainer.userService.updateProfile(userProfileRequestWrapperData);
            }
            default: {
                // Reached only for variants outside 0 to 3, so the inner switch takes its default
                // and sends the default request.
                Unit input = (Unit) obj;
                Completable completableTask;
                switch (this.variant) {
                    case 2:
                        completableTask = serviceContainer.userService.sendPlainRequest();
                        break;
                    default:
                        completableTask = serviceContainer.userService.sendDefaultRequest();
                        break;
                }
                return completableTask;
            }
        }
    }
}
