/*
 * Maps image metadata JSON into ImageModel. Each property (file size, format, width, height) is an
 * object whose "value" field holds a string, and it lands in a nested ImageValue holder. Gson's
 * SerializedName binds the capitalized JSON keys.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageModel implements Serializable {

	private static final long serialVersionUID = 3923389928267128102L;
	@SerializedName("FileSize")
	private ImageValue fileSize;
	@SerializedName("Format")
	private ImageValue format;
	@SerializedName("ImageWidth")
	private ImageValue imageWidth;
	@SerializedName("ImageHeight")
	private ImageValue imageHeight;

	public ImageValue getFileSize() {
		return fileSize;
	}

	public void setFileSize(ImageValue fileSize) {
		this.fileSize = fileSize;
	}

	public ImageValue getFormat() {
		return format;
	}

	public void setFormat(ImageValue format) {
		this.format = format;
	}

	public ImageValue getImageWidth() {
		// When no width was set, each call builds a new ImageValue holding "0" and does not store
		// it. Changing that object leaves this model unchanged. getImageHeight works the same way.
		return imageWidth == null ? new ImageValue("0") : imageWidth;
	}

	public void setImageWidth(ImageValue imageWidth) {
		this.imageWidth = imageWidth;
	}

	public ImageValue getImageHeight() {
		return imageHeight == null ? new ImageValue("0") : imageHeight;
	}

	public void setImageHeight(ImageValue imageHeight) {
		this.imageHeight = imageHeight;
	}

	/**
	 * As a non-static inner class, every ImageValue, including the "0" defaults, needs an
	 * enclosing ImageModel.
	 */
	public class ImageValue implements Serializable{

		private static final long serialVersionUID = 2155479032461965565L;
		@SerializedName("value")
		private String value;

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
		public ImageValue(){}
		public ImageValue(String value) {
			this.value = value;
		}

	}
}
