/*
 * Runs the account network calls (register, login, password reset and profile update) through
 * AuthApiService, and reports each call's progress on its own SingleLiveEvent stream. Every public
 * suspend method first posts Loading and then awaits the Retrofit Response. It then posts Success
 * with the body, Error with the "error" field of a JSON error body, or a generic Error string from
 * resources. Exceptions thrown while calling or while parsing are caught and posted as Error, so
 * observers see Loading followed by one outcome.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.api.services.AuthApiService
import com.drabelix.maker.invitationscardmaker.api.utils.NetworkResult
import com.drabelix.maker.invitationscardmaker.api.utils.SingleLiveEvent
import com.drabelix.maker.invitationscardmaker.models.ForgotPasswordRequest
import com.drabelix.maker.invitationscardmaker.models.LoginRequest
import com.drabelix.maker.invitationscardmaker.models.LoginSuccessResponse
import com.drabelix.maker.invitationscardmaker.models.RegisterRequest
import com.drabelix.maker.invitationscardmaker.models.ResponseMessage
import com.drabelix.maker.invitationscardmaker.models.UpdateProfileResponse
import com.drabelix.maker.invitationscardmaker.utils.debug
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class AuthRepository(
    private val authApiService: AuthApiService, private val context: Context
) {

    /**
     * Each operation writes to its private stream, and the public property below returns the same
     * object for observers.
     */
    private val _userRegisterResponseLiveData = SingleLiveEvent<NetworkResult<ResponseMessage>>()
    val userRegisterResponseLiveData: SingleLiveEvent<NetworkResult<ResponseMessage>>
        get() = _userRegisterResponseLiveData

    private val _userLoginSuccessResponseLiveData =
        SingleLiveEvent<NetworkResult<LoginSuccessResponse>>()
    val userLoginSuccessResponseLiveData: SingleLiveEvent<NetworkResult<LoginSuccessResponse>>
        get() = _userLoginSuccessResponseLiveData

    private val _userForgotPasswordResponseLiveData =
        SingleLiveEvent<NetworkResult<ResponseMessage>>()
    val userForgotPasswordLiveData: SingleLiveEvent<NetworkResult<ResponseMessage>>
        get() = _userForgotPasswordResponseLiveData

    private val _userProfileUpdateResponseLiveData =
        SingleLiveEvent<NetworkResult<UpdateProfileResponse>>()
    val userProfileUpdateResponseLiveData: SingleLiveEvent<NetworkResult<UpdateProfileResponse>>
        get() = _userProfileUpdateResponseLiveData

    /**
     * Sends a multipart request. The name is always a text/plain part, and the image part exists
     * only when imageFile is non-null, so a null file sends no image part at all.
     */
    suspend fun updateUserProfile(
        name: String, imageFile: File?
    ) {
        _userProfileUpdateResponseLiveData.postValue(NetworkResult.Loading())
        try {
            // Create a RequestBody for the name
            val namePart: RequestBody = name.toRequestBody("text/plain".toMediaTypeOrNull())

            // Prepare the MultipartBody.Part for the image file if provided
            val imagePart = imageFile?.let {
                it.asRequestBody("image/*".toMediaTypeOrNull()).let { requestBody ->
                    MultipartBody.Part.createFormData(
                        "profile_image", it.name, requestBody
                    )
                }
            }

            // Call the API with nullable parameters
            val response = authApiService.updateProfile(
                name = namePart, image = imagePart
            )
            // Success needs both a 2xx status and a non-null body. A 2xx with no body ends in the
            // generic something_went_wrong error, because Retrofit sets an error body only for
            // unsuccessful responses.
            if (response.isSuccessful && response.body() != null) {
                Log.d("API_SUCCESS", response.body().toString())
                _userProfileUpdateResponseLiveData.postValue(NetworkResult.Success(response.body()!!))
            } else if (response.errorBody() != null) {
                // Reads the error body once into errorText, because an OkHttp response body can be
                // consumed only once and both the log and the JSON parse need it.
                val errorText = response.errorBody()!!.string()
                Log.e("API_ERROR_BODY", errorText)
                val jObjError = JSONObject(errorText)
                Log.e("API_ERROR_BODY_MESSAGE", jObjError.toString())
                // Expects an object such as {"error": "Invalid name"}. Non-JSON text or a missing
                // error key throws JSONException, which the catch below turns into an Error
                // carrying that exception's message.
                _userProfileUpdateResponseLiveData.postValue(NetworkResult.Error(jObjError.getString("error")))
            } else {
                _userProfileUpdateResponseLiveData.postValue(NetworkResult.Error(context.getString(R.string.something_went_wrong)))
            }


        } catch (e: Exception) {
            // Both network failures and parsing failures land here. Some exceptions have a null
            // message, which is why unknown_error is the fallback.
            _userProfileUpdateResponseLiveData.postValue(NetworkResult.Error(e.message ?: context.getString(R.string.unknown_error)))

        }
    }

    /**
     * Posts Loading, then calls handleRegisterResponse inside the same try, so malformed error
     * JSON is caught as well.
     */
    suspend fun registerUser(registerRequest: RegisterRequest) {
        _userRegisterResponseLiveData.postValue(NetworkResult.Loading())
        try {
            val response = authApiService.registerUser(registerRequest)
            debug("RESPONSE: $response")
            handleRegisterResponse(response)
        } catch (e: Exception) {
            _userRegisterResponseLiveData.postValue(
                NetworkResult.Error(
                    e.message ?: context.getString(R.string.unknown_error)
                )
            )
        }
    }

    /**
     * Same flow as registerUser, except that handleLoginResponse fills the login stream with a
     * LoginSuccessResponse on success.
     */
    suspend fun loginUser(loginRequest: LoginRequest) {
        _userLoginSuccessResponseLiveData.postValue(NetworkResult.Loading())
        try {
            val response = authApiService.loginUser(loginRequest)
            handleLoginResponse(response)
        } catch (e: Exception) {
            _userLoginSuccessResponseLiveData.postValue(
                NetworkResult.Error(
                    e.message ?: context.getString(R.string.unknown_error)
                )
            )
        }
    }

    /**
     * Same flow for the password reset request, posting to the forgot-password stream.
     */
    suspend fun forgotPassword(request: ForgotPasswordRequest) {
        _userForgotPasswordResponseLiveData.postValue(NetworkResult.Loading())
        try {
            val response = authApiService.forgotPassword(request)
            handleForgotPasswordResponse(response)
        } catch (e: Exception) {
            _userForgotPasswordResponseLiveData.postValue(
                NetworkResult.Error(
                    e.message ?: context.getString(R.string.unknown_error)
                )
            )
        }
    }

    /**
     * Maps a login Response to one posted result, checking in order for a body, then the JSON
     * error field, then the generic message. It throws on malformed error JSON, so it relies on
     * the caller's try.
     */
    private fun handleLoginResponse(response: Response<LoginSuccessResponse>) {
        if (response.isSuccessful && response.body() != null) {
            _userLoginSuccessResponseLiveData.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            val jObjError = JSONObject(response.errorBody()!!.charStream().readText())
            response.errorBody()?.string().toString()
            _userLoginSuccessResponseLiveData.postValue(NetworkResult.Error(jObjError.getString("error")))
        } else {
            _userLoginSuccessResponseLiveData.postValue(NetworkResult.Error(context.getString(R.string.something_went_wrong)))
        }
    }

    /**
     * Same mapping as handleLoginResponse, applied to the register stream.
     */
    private fun handleRegisterResponse(response: Response<ResponseMessage>) {
        if (response.isSuccessful && response.body() != null) {
            _userRegisterResponseLiveData.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            val jObjError = JSONObject(response.errorBody()!!.charStream().readText())
            _userRegisterResponseLiveData.postValue(NetworkResult.Error(jObjError.getString("error")))
        } else {
            _userRegisterResponseLiveData.postValue(NetworkResult.Error(context.getString(R.string.something_went_wrong)))
        }
    }

    /**
     * Same mapping again, applied to the forgot-password stream.
     */
    private fun handleForgotPasswordResponse(response: Response<ResponseMessage>) {
        if (response.isSuccessful && response.body() != null) {
            _userForgotPasswordResponseLiveData.postValue(NetworkResult.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            val jObjError = JSONObject(response.errorBody()!!.charStream().readText())
            _userForgotPasswordResponseLiveData.postValue(NetworkResult.Error(jObjError.getString("error")))
        } else {
            _userForgotPasswordResponseLiveData.postValue(NetworkResult.Error(context.getString(R.string.something_went_wrong)))
        }
    }
}
