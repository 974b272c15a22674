/*
 * Lets the user attach up to three identity or address documents, each held in a numbered slot, by
 * camera or by a picked file, and collects them as Base64 entries in one upload request. A slot
 * tap records the slot index in selectedSlot and opens the upload-method panel. The camera or
 * picker result is turned into a FileRequest tagged with that index. updateUploadSlot then adds or
 * removes the entry and redraws that slot. The index must be set before the result arrives,
 * because the result is always filed under whatever selectedSlot holds at that moment.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.AlertDialogBuilder;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.FileRequest;
import com.evtario.sportpesa.authmodule.data.models.UploadFilesRequest;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import app.config2.AppFlavor;
import app.binding.VerifyAccountBinding;
import org.joda.time.DateTime;
import app.common.factory.MultiTypeDelegate;
import app.listeners.VerifyIdentityClickListener;
import app.listeners.VerifyIdentityResultAction;
import app.account.editaccount.FunctionObserver;
import text.StringUtils3;
import theme.ThemeUtils;
import app.util.StringUtils;
import androidx.lifecycle.ViewModelProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public final class VerifyIdentityFragment extends CommonBaseFragmentMVVM<VerifyIdentityViewModel> {
    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the listener setup there can
     * use it.
     */
    public VerifyAccountBinding binding;
    /**
     * Built at the end of onViewCreated, so onInfoClicked relies on the view having been created
     * first.
     */
    public AlertDialogBuilder infoDialog;    //dialog which displays info about needed documents
    /**
     * Holds 0, 1 or 2. It is used as the FileRequest id, which is how removeSelectedFile later
     * finds a slot's entry.
     */
    public int selectedSlot;       //slot to which we will save the selected image
    /**
     * False by default, so onAddSlotClicked ignores taps until this is set to true.
     */
    public boolean canUpload;       //bool used to check whether is posibble to upload docs
    public UploadFilesRequest uploadRequest;
    /**
     * Passed as the format argument of both info texts. While it is null, String formatting
     * inserts the word null.
     */
    public String idNumber;       //value shown in the document info texts

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_verify_identity;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The provider is scoped to this fragment, so the view model lives as long as the fragment
        // instance rather than its view.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, new MultiTypeDelegate(this));
        return viewModelProvider.get(VerifyIdentityViewModel.class);
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[] {false, false, false, false, false};
    }

    /*----------Observe----------*/
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each observer is registered only when both the view model and its live data exist. It is
        // tied to the view lifecycle, so updates stop when the view is destroyed.
        if (viewModel != null && viewModel.verifyStateLive != null)
            viewModel.verifyStateLive.observe(getViewLifecycleOwner(), new FunctionObserver(9, new VerifyIdentityResultAction(this, 0)));

        if (viewModel != null && viewModel.verifyErrorLive != null)
            viewModel.verifyErrorLive.observe(getViewLifecycleOwner(), new FunctionObserver(9, new VerifyIdentityResultAction(this, 1)));


        binding.toolbar.setNavigationOnClickListener(new VerifyIdentityClickListener(this, 0));

        binding.imgSave.setOnClickListener(new VerifyIdentityClickListener(this, 9));

        binding.imgClose1.setOnClickListener(new VerifyIdentityClickListener(this, 10));

        binding.imgClose2.setOnClickListener(new VerifyIdentityClickListener(this, 11));

        binding.imgClose3.setOnClickListener(new VerifyIdentityClickListener(this, 12));

        binding.llAddFirstImg.setOnClickListener(new VerifyIdentityClickListener(this, 13));

        binding.llAddSecondImg.setOnClickListener(new VerifyIdentityClickListener(this, 1));

        binding.llAddAddressImg.setOnClickListener(new VerifyIdentityClickListener(this, 2));

        binding.llShadow.setOnClickListener(new VerifyIdentityClickListener(this, 3));

        binding.llTakePhoto.setOnClickListener(new VerifyIdentityClickListener(this, 4));

        binding.llUploadFile.setOnClickListener(new VerifyIdentityClickListener(this, 5));

        binding.llUploadImage.setOnClickListener(new VerifyIdentityClickListener(this, 6));

        binding.imgDocAddressInfo.setOnClickListener(new VerifyIdentityClickListener(this, 7));

        binding.imgDocIdInfo.setOnClickListener(new VerifyIdentityClickListener(this, 8));

        infoDialog = new AlertDialogBuilder(requireContext(), 13);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with the fragment rather than with the view, so files already chosen are kept if
        // the view is destroyed and rebuilt for the same instance.
        uploadRequest = new UploadFilesRequest();
    }


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VerifyAccountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * function for updating uploaded file view
     * @param hasFile    bool determining whether user has selected a file for given view
     * @param fileName   name of the selected file
     * @param newFile    file which will be added to slot
     */
    public final void updateUploadSlot(boolean hasFile, String fileName, FileRequest newFile) {
        // The three branches are identical apart from which views they touch. A file is kept only
        // when its size string parses to at most 2000000. For example, "1500000" is added, while
        // "2500000" goes to removeSelectedFile. In that second case the slot still shows the file
        // name and close icon, because hasFile is true, and its error text becomes visible. A
        // selectedSlot outside 0 to 2 changes no slot and only re-evaluates the save icon.
        if (selectedSlot == 0) {
            if (hasFile && newFile != null && Float.parseFloat(newFile.getFileSize()) <= 2000000) {
                uploadRequest.addFile(newFile);
            } else {
                removeSelectedFile();
            }
            //setting values to UI
            binding.llAddFirstImg.setBackgroundResource(ThemeUtils.resolveResourceId(requireContext(), hasFile ? com.evtario.sportpesa.commonmodule.R.attr.bg_upload_img : com.evtario.sportpesa.commonmodule.R.attr.bg_upload_img_empty));
            binding.img1.setImageResource(hasFile ? R.drawable.ic_file : R.drawable.ic_upload);
            binding.tvAddFirstImg.setText(hasFile ? fileName : getString(R.string.press_here));
            binding.imgClose1.setVisibility(hasFile ? View.VISIBLE : View.GONE);
            // The error shows only for an oversized non-null file. A cleared slot (newFile null)
            // therefore always hides its error.
            binding.tvErrImg1.setVisibility(newFile != null && Float.parseFloat(newFile.getFileSize()) > 2000000 ? View.VISIBLE : View.GONE);
        }
        else if (selectedSlot == 1) {
            if (hasFile && newFile != null && Float.parseFloat(newFile.getFileSize()) <= 2000000) {
                uploadRequest.addFile(newFile);
            } else {
                removeSelectedFile();
            }
            //setting values to UI
            binding.llAddSecondImg.setBackgroundResource(ThemeUtils.resolveResourceId(requireContext(), hasFile ? com.evtario.sportpesa.commonmodule.R.attr.bg_upload_img : com.evtario.sportpesa.commonmodule.R.attr.bg_upload_img_empty));
            binding.img2.setImageResource(hasFile ? R.drawable.ic_file : R.drawable.ic_upload);
            binding.tvAddSecondImg.setText(hasFile ? fileName : getString(R.string.press_here));
            binding.imgClose2.setVisibility(hasFile ? View.VISIBLE : View.GONE);
            binding.tvErrImg2.setVisibility(newFile != null && Float.parseFloat(newFile.getFileSize()) > 2000000 ? View.VISIBLE : View.GONE);
        }
        else if (selectedSlot == 2) {
            if (hasFile && newFile != null && Float.parseFloat(newFile.getFileSize()) <= 2000000) {
                uploadRequest.addFile(newFile);
            } else {
                removeSelectedFile();
            }
            //setting values to UI
            binding.llAddAddressImg.setBackgroundResource(ThemeUtils.resolveResourceId(requireContext(), hasFile ? com.evtario.sportpesa.commonmodule.R.attr.bg_upload_img : com.evtario.sportpesa.commonmodule.R.attr.bg_upload_img_empty));
            binding.img3.setImageResource(hasFile ? R.drawable.ic_file : R.drawable.ic_upload);
            binding.tvAddAddressImg.setText(hasFile ? fileName : getString(R.string.press_here));
            binding.imgClose3.setVisibility(hasFile ? View.VISIBLE : View.GONE);
            binding.tvErrImg3.setVisibility(newFile != null && Float.parseFloat(newFile.getFileSize()) > 2000000 ? View.VISIBLE : View.GONE);
        }
        //setting save image visible if we have any files uploaded
        binding.imgSave.setVisibility(StringUtils.isNotEmpty(uploadRequest.getFiles()) ? View.VISIBLE : View.GONE);
    }

    //function for removing image from request object
    public final void removeSelectedFile() {
        // Only the first entry whose id equals selectedSlot is removed. The loop breaks right
        // after removing, which also avoids iterating the list after it has been modified.
        if (uploadRequest != null && StringUtils.isNotEmpty(uploadRequest.getFiles())) {
            for (FileRequest file : uploadRequest.getFiles()) {
                if (selectedSlot == file.getId()) {
                    uploadRequest.getFiles().remove(file);
                    break;
                }
            }
        }
    }


    //handling results of the camera and of the document picker
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = null;
        String encodedData = "";
        String mimeType = "";
        String mediaSize = "";
        String fileName = "";
        // Request code 250 is the camera launch made in onRequestPermissionsResult. Request code
        // 251 is the file picker.
        if (requestCode == 250 && resultCode == Activity.RESULT_OK) {
            //getting captured photo which needs to be used
            Bundle extras = data.getExtras();
            Bitmap imageBitmap = (Bitmap) extras.get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The bitmap from the "data" extra is encoded as JPEG at quality 100. The resulting
            // byte count becomes the reported media size.
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            byte[] byteArray = bytes.toByteArray();
            //creating file based on captured image
            String imageFileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new DateTime().toDate());
            File storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            try {
                // The temp file only provides a unique name: the prefix, plus a generated number,
                // plus ".jpg". The encoded bytes come from byteArray and are never written to it.
                // If creation throws, file stays null and no slot is updated.
                file = File.createTempFile(imageFileName, ".jpg", storageDir);
                fileName = file.getName();
                mimeType = "image/jpg";
                mediaSize = String.valueOf(byteArray.length);
                encodedData = Base64.encodeToString(byteArray, Base64.DEFAULT);
            } catch (IOException e) {
                String msg = e.getMessage();
                if (AppFlavor.isDevelopment()) Log.e("LOG_UTILS", msg);
            }
        }
        else if (requestCode == 251 && resultCode == Activity.RESULT_OK && data != null) {
            //getting uri of selected file
            Uri filePath = data.getData();
            String uriFileString = String.valueOf(filePath);
            file = new File(uriFileString);
            String type = "";
            if (StringUtils3.startsWith(uriFileString, "content://", false)) {
                //getting selected file name and size
                Cursor cursor = null;
                try {
                    cursor = requireActivity().getContentResolver().query(filePath,null,null,null,null);
                    if (cursor != null && cursor.moveToFirst()) {
                        fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        // Despite its name, type carries the size string reported by the provider.
                        // It is used as mediaSize when present.
                        type = cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE));
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            else if (StringUtils3.startsWith(uriFileString, "file://", false)) {
                fileName = file.getName();
                type = String.valueOf(file.length());
            }
            //decoding selected file based on it's type
            mimeType = requireActivity().getContentResolver().getType(filePath);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] fileData = new byte[0];
            // PDFs are copied byte for byte in 8192-byte chunks. Any read failure nulls file, so
            // nothing is added.
            if ("application/pdf".equals(mimeType)) {
                try (InputStream iStream = requireActivity().getContentResolver().openInputStream(filePath)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = iStream.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                    fileData = os.toByteArray();
                } catch (IOException e) {
                    file = null;
                    if (AppFlavor.isDevelopment()) Log.e("LOG_UTILS","file error");
                }
            } else {
                ParcelFileDescriptor parcelFileDescriptor = null;
                Bitmap image = null;
                try {
                    parcelFileDescriptor = requireActivity().getContentResolver().openFileDescriptor(filePath, "r");
                    // Every other type is decoded as a bitmap. A descriptor that cannot be opened
                    // leaves image null, which also nulls file below.
                    image = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                } catch (FileNotFoundException e) {
                    String msg = e.getMessage();
                    if (AppFlavor.isDevelopment()) Log.e("LOG_UTILS", msg);
                } finally {
                    if (parcelFileDescriptor != null) {
                        try {
                            parcelFileDescriptor.close();
                        } catch (IOException e) {
                            String msg = e.getMessage();
                            if (AppFlavor.isDevelopment()) Log.e("LOG_UTILS", msg);
                        }
                    }
                }

                if (image != null) {
                    // Decoded images are re-encoded as PNG at quality 100. The Base64 payload is
                    // therefore not the original file bytes.
                    image.compress(Bitmap.CompressFormat.PNG, 100, os);
                    fileData = os.toByteArray();
                } else {
                    file = null;
                }
            }
            encodedData = Base64.encodeToString(fileData, Base64.DEFAULT);
            // If the provider size is missing or empty, the encoded byte length is used instead.
            // For example, a null SIZE with 40000 PNG bytes gives "40000".
            mediaSize = type != null && !type.isEmpty() ? type : String.valueOf(fileData.length);
        }
        // In the camera branch, file is null only when temp file creation failed. In the picker
        // branch, file is null only when the picked file could not be read or decoded.
        if (file != null) {
            //document type id depends on the app flavour and environment
            int documentType = AppFlavor.isCasino() ? AppFlavor.isStaging() ? 27 : 24 : AppFlavor.isStaging() || AppFlavor.environment == 4 ? 26 : 22;
            // requireNonNull throws if the resolver reported no MIME type, so a picked file with
            // an unknown type ends here with an exception.
            FileRequest fileToAdd = new FileRequest(selectedSlot, encodedData, fileName, mediaSize, Objects.requireNonNull(mimeType),
                    String.valueOf(documentType));
            updateUploadSlot(true, fileName, fileToAdd);
        }
        // Runs on every result, including a cancelled one, so the overlay and method panel always
        // close after a camera or picker round trip.
        binding.llShadow.setVisibility(View.GONE);
        binding.llUploadMethod.setVisibility(View.GONE);
    }

    /**
     * function executed when permission for camera is allowed by user
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 555 with its first permission granted opens the camera. A denial does
        // nothing here.
        if (requestCode == 555 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The capture intent is launched only if some activity can handle it. Otherwise the
            // tap has no effect.
            if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, 250);
            }
        }
    }

    /*---------Listeners---------*/
    public final void onCloseClicked(View v) {
        // Any view other than the first two close icons maps to slot 2.
        selectedSlot = v.getId() == R.id.img_close_1 ? 0 : v.getId() == R.id.img_close_2 ? 1 : 2;
        // Passing no file clears the slot's entry through removeSelectedFile, resets its UI to the
        // empty state and hides its size error.
        updateUploadSlot(false, "", null);
    }

    public final void onInfoClicked(View v) {
        // Both dialogs share the same builder and OK label. They differ only in the title and body
        // strings.
        if (v.getId() == R.id.img_doc_id_info) {
            infoDialog.showDialog(getString(R.string.id_document_title), getString(R.string.id_document_text, idNumber), getString(com.evtario.sportpesa.commonmodule.R.string.label_okay));
        } else if (v.getId() == R.id.img_doc_address_info) {
            infoDialog.showDialog(getString(R.string.proof_address_doc_title), getString(R.string.proof_address_doc_text, idNumber), getString(com.evtario.sportpesa.commonmodule.R.string.label_okay));
        }
    }

    public final void onAddSlotClicked(View v) {
        if (canUpload) {
            // As with close, any view other than the first two slot areas selects slot 2. The
            // chosen slot is kept until the camera or picker result arrives.
            selectedSlot = v.getId() == R.id.ll_add_first_img ? 0 : v.getId() == R.id.ll_add_second_img ? 1 : 2;
            binding.llShadow.setVisibility(View.VISIBLE);
            binding.llUploadMethod.setVisibility(View.VISIBLE);
        }
    }
}
