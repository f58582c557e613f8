/*
 * Dagger module that builds one Retrofit instance on a shared OkHttp client and creates the
 * student, teacher and admin API interfaces from it. Each API provider takes that Retrofit, so all
 * three share the same base URL, Gson JSON conversion and timeouts.
 */
package `in`.privimex.vbpsapp.di

import dagger.Module
import dagger.Provides
import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    /**
     * Connecting may take up to two minutes, while a single read or write may stall up to sixty
     * seconds before the call fails.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(2, TimeUnit.MINUTES)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    @Singleton
    @Provides
    fun provideRetrofit(): Retrofit {

        // Retrofit resolves relative endpoint paths against this base, which is why it ends with a
        // slash.
        return Retrofit.Builder()
            .baseUrl("https://school-api.example/erp_api/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

    }

    @Singleton
    @Provides
    fun provideStudentNetworkApi(retrofit: Retrofit): StudentNetworkAPI {
        return retrofit.create(StudentNetworkAPI::class.java)
    }

    @Singleton
    @Provides
    fun provideTeacherNetworkApi(retrofit: Retrofit): TeacherNetworkAPI {
        return retrofit.create(TeacherNetworkAPI::class.java)
    }

    @Singleton
    @Provides
    fun provideAdminNetworkApi(retrofit: Retrofit): AdminNetworkAPI {
        return retrofit.create(AdminNetworkAPI::class.java)
    }

}
