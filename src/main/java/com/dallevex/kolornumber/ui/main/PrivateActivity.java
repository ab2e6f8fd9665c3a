/*
 * Shows a fixed privacy policy screen. The generated binder fills the title, body text and
 * back-image fields from the layout named by getLayoutId. initData then writes hard-coded English
 * text into the two text views and makes the back image close the screen. No presenter or data
 * loading is involved, so the view callbacks have nothing to do.
 */
package com.dallevex.kolornumber.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseActivity;
import com.dallevex.kolornumber.presenter.AbsBasePresenter;

/**
 * A plain screen with no data flow: everything it shows is set once in initData.
 */
public class PrivateActivity extends BaseActivity {
    /**
     * The bound fields are package-private so the same-package binder can assign them directly;
     * changing a view type here must match the cast in the binder.
     */
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    /**
     * Returns no presenter, because nothing on this screen is loaded or updated after it opens.
     */
    @Override
    public AbsBasePresenter createPresenter() {
        return null;
    }

    /**
     * Ignores any data; the screen's content comes only from the string in initData.
     */
    @Override
    public void showData(Object o) {

    }

    /**
     * Ignores messages for the same reason: no request is made that could report one.
     */
    @Override
    public void showMessage(String s) {

    }

    /**
     * The layout must contain tv_content, title and iv_back, or binding fails before initData
     * runs.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_private;
    }

    /**
     * Uses the bound views directly, so it depends on binding having filled them first.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The heading is a literal, not a string resource, so it is not translated with the app's
        // resources.
        title.setText("Privacy Policy");
        // The whole policy is one constant expression of string literals joined with +, so it is a
        // single fixed string. Changing the policy wording means editing this code and rebuilding.
        // A "\n\n" pair gives a blank line between paragraphs in the TextView. Some numbered
        // headings use "\t" after the number and others a space, so spacing differs between them.
        // Quotes inside the text must stay escaped as \". The text is in English only and does not
        // follow the device language.
        tvContent.setText("Privacy Policy of Kolor\n" +
                "\n" +
                "Kolor will collect some Personal Data from the Users of Kolor\n" +
                "\n" +
                "Policy summary\n" +
                "\n" +
                "Personal Data will be collected for the following purposes and be used on the following\n" +
                "\n" +
                "services:\n" +
                "\n" +
                "1. Analytics\n" +
                "\n" +
                "Google Analytics\n" +
                "\n" +
                "Personal Data: Cookies and Usage Data\n" +
                "\n" +
                "2.\tDevice permissions for Personal Data access\n" +
                "\n" +
                "Device permissions for Personal Data access\n" +
                "\n" +
                "Personal Data: Read Phone State permission and Storage permission\n" +
                "\n" +
                "Details of the Policy\n" +
                "\n" +
                "Data Controller and Owner\n" +
                "\n" +
                "Types of Data collected\n" +
                "\n" +
                "The types of Personal Data that Kolor collects, by itself or through third parties, will include cookies, Usage Data, mobile status access permission and storage permission.\n" +
                "\n" +
                "Other Personal Data that will be collected for Kolor convenient use may be described in other sections of this privacy policy or by dedicated explanation in the text below.\n" +
                "\n" +
                "The Personal Data is provided by the User, or collected automatically when the Users are using Kolor.\n" +
                "\n" +
                "Any use of cookies or of other tracking tools by Kolor or by third party services connected to Kolor, unless stated otherwise, will be used to identify Users and navigate their preferences, for the purposes of providing the services for the Users.\n" +
                "\n" +
                "Failure to provide certain Personal Data may make it impossible for Kolor to provide its services.\n" +
                "\n" +
                "Users shall be responsible for any Personal Data of third parties obtained, published or shared through Kolor and confirm that they have duly required such third party's consent in provide the such Personal Data.\n" +
                "\n" +
                "Mode and place of processing the Data\n" +
                "\n" +
                "Methods of processing\n" +
                "\n" +
                "The Data Controller will process the Users Data in a proper manner and will take appropriate safety measures to prevent unauthorized access, disclosure, modification, re-editing or destruction of the such Data.\n" +
                "\n" +
                "The Data processing will be carried out through the use of computers and/or IT enabled tools, following organizational procedures and modes strictly related to the purposes of providing necessary services to the Users. In addition to the Data Controller, in some cases, the Data will be accessible to certain types of persons in charge, such as those who involve with the operation of the site, which will include but not limited to, platform administration, sales and marketing, system administration or external parties, such as third party technical service providers, mail carriers, hosting providers, IT companies, and the appointed communications agencies, if necessary. The updated list of these parties may be requested from the Data Controller at any time.\n" +
                "\n" +
                "Place\n" +
                "\n" +
                "The Personal Data will be processed at the Data Controller's operating offices and in any other locations in which the parties involving with data processing are located. For further information, please contact the Data Controller.\n" +
                "\n" +
                "Retention time\n" +
                "\n" +
                "The Personal Data will be kept for a time sufficient to provide the services for the benefits of the User, or for the purposes outlined in this policy, and the Users are always free to request the Data Controller to suspend or remove the data.\n" +
                "\n" +
                "The use of the collected Data\n" +
                "\n" +
                "The Users Personal Data will be collected to allow Kolor to provide its services for the benefits of the Users, as well as for purposes of analytics and device permissions of necessary Personal Data access.\n" +
                "\n" +
                "The Personal Data used for each purpose will be outlined in the specific sections of this document.\n" +
                "\n" +
                "Device permissions for Personal Data access\n" +
                "\n" +
                "Kolor requests certain permissions from Users so as to allow Kolor to access the User's device Data as described below.\n" +
                "\n" +
                "These permissions shall be granted by the Users before the respective personal information can be accessed. Once the permission has been given, such permissions can be revoked by the Users at any time. In order to revoke such permissions, Users shall refer to the device settings or contact the responsible persons of Kolor at the contact details.\n" +
                "\n" +
                "The exact procedure in respect of controlling applications permissions is conditional on the Users' devices and software.\n" +
                "\n" +
                "Kindly be noted that the revoking of such permissions might impact the proper functioning of Kolor.\n" +
                "\n" +
                "If the Users grant any of the permissions listed below, the corresponding Personal Data will be processed, i.e., accessed to, modified or removed, from time to time, by Kolor.\n" +
                "\n" +
                "1.\tRead Phone State permission\n" +
                "\n" +
                "Allows read only access to phone state, including the phone number of the device, current cellular network information, the status of any ongoing calls, and a list of any Phone Accounts registered on the device.\n" +
                "\n" +
                "2.\tStorage permission\n" +
                "\n" +
                "Used for accessing shared external storage, including reading and adding of any necessary items.\n" +
                "\n" +
                "Detailed information on the processing of Personal Data\n" +
                "\n" +
                "Personal Data will be collected for the following purposes and will be used on the\n" +
                "\n" +
                "following services:\n" +
                "\n" +
                "1.\tAnalytics\n" +
                "\n" +
                "The services set forth below will enable Kolor to monitor and analyze web traffic and will be used to keep track of Users behavior when necessary.\n" +
                "\n" +
                "Google Analytics (Google Inc.)\n" +
                "\n" +
                "Google Analytics is a web analysis service provided by Google Inc. (\"Google\"). Google utilizes the Data collected to track and analyze the use of Kolor, to prepare reports on its routine activities and share them with other Google services when necessary.\n" +
                "\n" +
                "Google may use the Data collected to contextualize and personalize the ads of its own advertising network.\n" +
                "\n" +
                "Personal Data collected: Cookies and Usage Data.\n" +
                "\n" +
                "Place of processing: US\n" +
                "\n" +
                "2.\tDevice permissions for Personal Data access\n" +
                "\n" +
                "Kolor requests certain permissions from Users to allow it to access the Users device Data as described below.\n" +
                "\n" +
                "Device permissions for Personal Data access (Kolor)\n" +
                "\n" +
                "Specific scope of device permissions with regard to the collected Personal: Read Phone State permission and Storage permission.\n" +
                "\n" +
                "Additional information about Data collection and processing\n" +
                "\n" +
                "Legal action\n" +
                "\n" +
                "The Users Personal Data may be used for legitimate purposes by the Data Controller, the competent court or if disputes arising from or in connection with improper use of Kolor or the related services occur.\n" +
                "\n" +
                "The Users hereby declare that he/she has been aware that the Data Controller may be required to reveal personal data upon request of competent public authorities.\n" +
                "\n" +
                "Additional information about User's Personal Data\n" +
                "\n" +
                "In addition to the information aforementioned, Kolor may provide the Users with additional and contextual information concerning particular services or the collection and process of Personal Data when there arises such a request.\n" +
                "\n" +
                "System logs and maintenance\n" +
                "\n" +
                "For operation and maintenance purposes, Kolor and any third-party service providers may collect files that track and record Users interactive use in Kolor (system logs) or other non-Personal-Data in order to fulfill the previous purpose, such as Users IP Address.\n" +
                "\n" +
                "Information not included in this policy\n" +
                "\n" +
                "More details concerning the collection or processing of Personal Data may be requested from the Data Controller at any time. Please see the contact information at the beginning of this document.\n" +
                "\n" +
                "The rights of Users\n" +
                "\n" +
                "Users have the right, at any time, to know whether their Personal Data has been properly stored and managed and can consult with the Data Controller to learn about the detailed processing method, to verify the accuracy and completeness of such Personal Data or to ask the Data Controller to supplement, cancel, update or revise such Personal Data, or to anonymize or such Personal Data or to retrieve any Personal Data disclosing the personal life, and to change the way of Personal Data storage and management with any and all legitimate grounds. Requests should be sent to the Data Controller at the contact information set forth below.\n" +
                "\n" +
                "Changes to this privacy policy\n" +
                "\n" +
                "The Data Controller reserves the right to make changes to this privacy policy at any time, as he deems appropriate, by giving notice to Users on the relevant pages on Kolor. Users are strongly recommended to check the relevant pages from time to time. If any User objects to any of the changes to the Policy, the Users shall stop and terminate using Kolor and can request the Data Controller to remove their relevant Personal Data.\n" +
                "\n" +
                "Definitions\n" +
                "\n" +
                "Personal Data (or Data)\n" +
                "\n" +
                "Any information regarding a natural person, a legal person, an institution or an association, which is, or can be, identified, even indirectly, by reference to any other information, including a personal identification number.\n" +
                "\n" +
                "Usage Data\n" +
                "\n" +
                "Information collected automatically from Kolor (or third party services employed by Kolor), which can include: the IP addresses or domain names of the computers utilized by the Users who use Kolor, the URI addresses (Uniform Resource Identifier), the time of the request, the method utilized to submit the request to the server, the size of the file received in response, the numerical code indicating the status of the server's answer (successful outcome, error, etc.), the country of origin, the features of the browser and the operating system utilized by the User, the various time details per visit e.g., the time spent on each page within the applications, and the details about the path followed within the Application with special reference to the sequence of pages visited, and other parameters about the device operating system and/or the User's IT environment.\n" +
                "\n" +
                "User\n" +
                "\n" +
                "The individual using Kolor, which must coincide with or be authorized by the Data Subject, to whom the Personal Data refers.\n" +
                "\n" +
                "Data Controller\n" +
                "\n" +
                "The natural person, legal person, public administration or any other body, association or organization with the right, also jointly with another Data Controller, to make decisions regarding the purposes, and the methods of processing of Personal Data and the means used, including the security measures concerning the operation and use of Kolor. The Data Controller, unless otherwise specified, is the Owner of Kolor.\n" +
                "\n" +
                "Cookies\n" +
                "\n" +
                "Small piece of data stored in the Users' device.\n" +
                "\n" +
                "Contact Information\n" +
                "\n" +
                "Kolor\n" +
                "\n" +
                "RM 100, 1/F SAMPLE BUILDING 1 SAMPLE ROAD, SAMPLE DISTRICT\n" +
                "\n" +
                "Hong Kong\n" +
                "\n" +
                "contact@mail.example\n" +
                "\n" +
                "Latest update: August 28, 2018");
        // The back image is the only control on the screen, and tapping it ends the activity.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() closes this activity and returns to whatever screen opened it.
                finish();
            }
        });
    }
}
