/*
 * Loads and submits product data through ProductManagementApi and turns each reply into domain
 * entities with injected Mappers. Every method reads the token from tokenEntry and runs its
 * Retrofit call synchronously with execute(). It then checks first the HTTP status and then the
 * body's errorResponse. When either check fails it throws DralelixApiException with an
 * HttpException of the response as cause. Reads map DTO to entity, and submitProduct maps the
 * other way before sending. The class keeps no state beyond its injected collaborators, so calls
 * need no particular order.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.entities.product3.ActionResult
import com.dralelix.app.module.biz.entities.product3.Category
import com.dralelix.app.module.biz.entities.product3.EditMode
import com.dralelix.app.module.biz.entities.product3.ProductDetail
import com.dralelix.app.module.biz.entities.product3.ProductImage
import com.dralelix.app.module.biz.entities.product3.ProductOptions
import com.dralelix.app.module.biz.entities.product3.ShelfFilter
import com.dralelix.app.module.biz.entities.product3.TakeRate
import com.dralelix.app.module.biz.entities.product3.Weight
import com.dralelix.app.module.biz.repository.ReportRepository
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException
import com.dralelix.app.module.data.datasource.webapi.dto.Product.CategoryApiDto
import com.dralelix.app.module.data.datasource.webapi.dto.Product.ProductApiDto
import com.dralelix.app.module.data.datasource.webapi.dto.Product.PropertiesApiDto
import com.dralelix.app.module.data.datasource.webapi.dto.Product.SubmitProductDto
import com.dralelix.app.module.data.datasource.webapi.dto.Product.TakeRateApiDto
import com.dralelix.app.module.data.datasource.webapi.dto.Product.UploadImageProductApiDto
import com.dralelix.app.module.data.datasource.webapi.dto.Product.WeightApiDto
import com.dralelix.app.module.data.datasource.webapi.dto.SuccessApiDto
import com.dralelix.app.module.data.datasource.webapi.service.ProductManagementApi
import com.dralelix.app.module.data.entry.MemberPreference
import com.dralelix.app.module.data.entry.TokenPreference
import com.dralelix.framework.core.mapper.Mapper
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import retrofit2.Response
import java.io.File
import java.io.IOException

class ProductApiRepository(
    service: ProductManagementApi,
    categoryDataDtoMapper: Mapper<CategoryApiDto.CategoryItem, Category>,
    productDtoMapper: Mapper<ProductApiDto, ProductDetail>,
    propertiesDtoMapper: Mapper<PropertiesApiDto, ProductOptions>,
    uploadImageDtoMapper: Mapper<UploadImageProductApiDto, ProductImage>,
    weightDtoMapper: Mapper<WeightApiDto, Weight>,
    takeRateDtoMapper: Mapper<TakeRateApiDto, TakeRate>,
    deleteProductImageDtoMapper: Mapper<SuccessApiDto, ActionResult>,
    productDetailMapper: Mapper<ProductDetail, ProductApiDto.ProductDetail>,
    submitResultMapper: Mapper<SubmitProductDto, ShelfFilter>,
    memberEntry: MemberPreference, tokenEntry: TokenPreference
) : ReportRepository {

    /**
     * Each constructor argument is kept in a private field; this field, despite its name, holds
     * the Retrofit service that every method calls.
     */
    private val ProductApiRepository: ProductManagementApi = service
    private val categoryMapper: Mapper<CategoryApiDto.CategoryItem, Category> = categoryDataDtoMapper
    private val productMapper: Mapper<ProductApiDto, ProductDetail> = productDtoMapper
    private val propertiesMapper: Mapper<PropertiesApiDto, ProductOptions> = propertiesDtoMapper
    private val uploadImageMapper: Mapper<UploadImageProductApiDto, ProductImage> = uploadImageDtoMapper
    private val weightMapper:Mapper<WeightApiDto, Weight> = weightDtoMapper
    private val takeRateMapper: Mapper<TakeRateApiDto, TakeRate> = takeRateDtoMapper
    private val deleteImageMapper: Mapper<SuccessApiDto, ActionResult> = deleteProductImageDtoMapper
    /**
     * This mapper runs in the opposite direction from the others, entity to DTO, and only
     * submitProduct uses it.
     */
    private val productDetailMapper: Mapper<ProductDetail, ProductApiDto.ProductDetail> = productDetailMapper
    private val submitResultMapper: Mapper<SubmitProductDto, ShelfFilter> = submitResultMapper
    private val memberEntry: MemberPreference = memberEntry
    private val tokenEntry: TokenPreference = tokenEntry

    /**
     * Issues the request on the calling thread with execute(), so this must not run on the main
     * thread. Transport failures surface as IOException; any non-2xx status or a body carrying
     * errorResponse becomes DralelixApiException.
     */
    @Throws(IOException::class)
    override fun getProductDetail(pvId: Int): ProductDetail {
        // The token is read again on every call, so a token stored after login or refresh applies
        // to the next request.
        val productApiResponse: Response<ProductApiDto> = ProductApiRepository.getProductDetail(tokenEntry.get(), pvId).execute()
        if (productApiResponse.isSuccessful) {
            // A 2xx reply can still carry an application error in errorResponse; it is checked
            // before mapping. A successful response with an empty body fails here with a
            // NullPointerException, not a DralelixApiException.
            if (productApiResponse.body()!!.errorResponse == null) {
                return productMapper.map(productApiResponse.body()!!)
            } else {
                throw DralelixApiException(message = productApiResponse.body()!!.errorResponse!!.message, cause = HttpException(productApiResponse))
            }
        } else {
            throw DralelixApiException(message = productApiResponse.message(), cause = HttpException(productApiResponse))
        }
    }

    /**
     * Follows the same two-level check as getProductDetail, with the category list unwrapped from
     * the body's data field.
     */
    @Throws(IOException::class)
    override fun getCategories(parentId: Int): List<Category> {
        val categoryApiResponse: Response<CategoryApiDto> = ProductApiRepository.getCategory(tokenEntry.get(), parentId).execute()
        if (categoryApiResponse.isSuccessful) {
            if (categoryApiResponse.body()!!.errorResponse == null) {
                // A successful reply whose data is null throws NullPointerException here instead
                // of DralelixApiException; mapAll converts the list of items.
                return categoryMapper.mapAll(categoryApiResponse.body()?.data!!)
            } else {
                throw DralelixApiException(message = categoryApiResponse.body()!!.errorResponse!!.message, cause = HttpException(categoryApiResponse))
            }
        } else {
            throw DralelixApiException(message = categoryApiResponse.message(), cause = HttpException(categoryApiResponse))
        }
    }

    @Throws(IOException::class)
    override fun getWeight(weight: Double, length: Int, width: Int, height: Int): Weight {
        // The weight and the three dimensions go to the server unchanged; no range check happens
        // locally, so zero or negative values are left for the server to judge.
        val weightDetailApiResponse: Response<WeightApiDto> = ProductApiRepository.getWeightDetail(tokenEntry.get(), weight, length, width, height).execute()
        if (weightDetailApiResponse.isSuccessful) {
            if (weightDetailApiResponse.body()!!.errorResponse == null) {
                return weightMapper.map(weightDetailApiResponse.body()!!)
            } else {
                throw DralelixApiException(message = weightDetailApiResponse.body()!!.errorResponse!!.message, cause = HttpException(weightDetailApiResponse))
            }
        } else {
            throw DralelixApiException(message = weightDetailApiResponse.message(), cause = HttpException(weightDetailApiResponse))
        }
    }

    @Throws(IOException::class)
    override fun uploadProductImage(file: File): ProductImage {
        // The file is not read here; OkHttp streams it when the request body is written, so a
        // missing or unreadable file fails during execute() as an IOException.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The server receives the content as a form field named imgFile, with the local file's
        // name as the upload filename.
        val body = MultipartBody.Part.createFormData("imgFile", file.name, requestFile)

        val uploadProductImageApiResponse: Response<UploadImageProductApiDto> = ProductApiRepository.uploadProductImage(tokenEntry.get(), body).execute()
        if (uploadProductImageApiResponse.isSuccessful) {
            if (uploadProductImageApiResponse.body()!!.errorResponse == null) {
                return uploadImageMapper.map(uploadProductImageApiResponse.body()!!)
            } else {
                throw DralelixApiException(message = uploadProductImageApiResponse.body()!!.errorResponse!!.message, cause = HttpException(uploadProductImageApiResponse))
            }
        } else {
            throw DralelixApiException(message = uploadProductImageApiResponse.message(), cause = HttpException(uploadProductImageApiResponse))
        }
    }

    @Throws(IOException::class)
    override fun getProperties(categoryId: Int, productVariantId: Int): ProductOptions {
        val propertiesApiResponse: Response<PropertiesApiDto> = ProductApiRepository.getProperties(tokenEntry.get(), categoryId, productVariantId).execute()
        if (propertiesApiResponse.isSuccessful) {
            if (propertiesApiResponse.body()!!.errorResponse == null) {
                return propertiesMapper.map(propertiesApiResponse.body()!!)
            } else {
                throw DralelixApiException(message = propertiesApiResponse.body()!!.errorResponse!!.message, cause = HttpException(propertiesApiResponse))
            }
        } else {
            throw DralelixApiException(message = propertiesApiResponse.message(), cause = HttpException(propertiesApiResponse))
        }
    }

    @Throws(IOException::class)
    override fun getTakeRate(page: Int, size: Int): TakeRate {
        // The shop id comes from the stored member; if no member is stored or its shopId is null,
        // this throws NullPointerException before any request is sent, while page and size pass
        // through untouched.
        val takeRateApiResponse: Response<TakeRateApiDto> = ProductApiRepository.getTakeRate(tokenEntry.get(), memberEntry.get()?.shopId!!, page, size).execute()
        if (takeRateApiResponse.isSuccessful) {
            if (takeRateApiResponse.body()!!.errorResponse == null) {
                return takeRateMapper.map(takeRateApiResponse.body()!!)
            } else {
                throw DralelixApiException(message = takeRateApiResponse.body()!!.errorResponse!!.message, cause = HttpException(takeRateApiResponse))
            }
        } else {
            throw DralelixApiException(message = takeRateApiResponse.message(), cause = HttpException(takeRateApiResponse))
        }
    }

    @Throws(IOException::class)
    override fun deleteProductImage(pictUrl: String): ActionResult {
        // pictUrl is sent as given to name the image to delete; the reply is a generic success DTO
        // that the mapper turns into an ActionResult.
        val deleteProductApiResponse: Response<SuccessApiDto> = ProductApiRepository.deleteProductImage(tokenEntry.get(), pictUrl).execute()
        if (deleteProductApiResponse.isSuccessful) {
            if (deleteProductApiResponse.body()!!.errorResponse == null) {
                return deleteImageMapper.map(deleteProductApiResponse.body()!!)
            } else {
                throw DralelixApiException(message = deleteProductApiResponse.body()!!.errorResponse!!.message, cause = HttpException(deleteProductApiResponse))
            }
        } else {
            throw DralelixApiException(message = deleteProductApiResponse.message(), cause = HttpException(deleteProductApiResponse))
        }
    }

    @Throws(IOException::class)
    override fun submitProduct(product: ProductDetail, type: EditMode): ShelfFilter {
        // A fresh Gson is built on each call; the entity is first mapped to the API DTO and then
        // serialized to one JSON string, which is sent as a single argument.
        val gson = Gson()
        val inputData = gson.toJson(productDetailMapper.map(product))
        // Only EditMode.ADD goes to createProduct; every other mode, whatever its value, is sent
        // to editProduct.
        val submitShelfApiResponse: Response<SubmitProductDto> = if (type == EditMode.ADD) {
            ProductApiRepository.createProduct(tokenEntry.get(), inputData).execute()
        } else {
            ProductApiRepository.editProduct(tokenEntry.get(), inputData).execute()
        }
        // Both endpoints return SubmitProductDto, so one status and errorResponse check covers
        // either branch.
        if (submitShelfApiResponse.isSuccessful) {
            if (submitShelfApiResponse.body()!!.errorResponse == null) {
                // The submit reply is mapped to a ShelfFilter.
                return submitResultMapper.map(submitShelfApiResponse.body()!!)
            } else {
                throw DralelixApiException(message = submitShelfApiResponse.body()!!.errorResponse!!.message, cause = HttpException(submitShelfApiResponse))
            }
        } else {
            throw DralelixApiException(message = submitShelfApiResponse.message(), cause = HttpException(submitShelfApiResponse))
        }
    }

}
